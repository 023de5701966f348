/*
 * Reads and writes values in one private SharedPreferences file, holding flags such as isPayed and
 * isApplied.
 */
package com.lormeno.beita.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 描述：SharedPreferences 存取
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        // Booleans keep their type, but every other value is stored as its toString text, so
        // put(ctx, "n", 5) followed by get returns "5", not 5.
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else {
            // A null object throws NullPointerException here.
            editor.putString(key, object.toString());
        }
        // apply writes to disk in the background but updates the in-memory values at once, so an
        // immediate get sees the new value.
        editor.apply();
    }

    /**
     * Returns the stored value, or defaultObject when nothing is stored under key.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        // getAll returns values with their stored types, so callers compare against a Boolean or a
        // String, as ApplyTest does with true.
        Object value = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getAll().get(key);
        return value == null ? defaultObject : value;
    }
}

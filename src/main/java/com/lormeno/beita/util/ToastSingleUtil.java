/*
 * Shows short messages through one shared Toast.
 */
package com.lormeno.beita.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 描述：只保留一个 Toast，新消息替换旧消息
 */
public class ToastSingleUtil {
    private static Toast sToast;

    public static void showShort(Context context, String msg) {
        if (sToast == null) {
            // Built from the application context so the static Toast keeps no reference to the
            // first activity passed in.
            sToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            // Reusing the toast replaces the text on screen instead of queuing a second toast.
            sToast.setText(msg);
        }
        sToast.show();
    }
}

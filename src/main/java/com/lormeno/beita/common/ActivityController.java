/*
 * Keeps a static list of live activities, filled by BaseActivity.onCreate and emptied by its
 * onDestroy, so finishAll can close every screen at once; every method locks on the class.
 */
package com.lormeno.beita.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：记录打开的 Activity，可一次全部关闭
 */
public class ActivityController {
    private static final List<Activity> sActivities = new ArrayList<>();

    public static synchronized void addActivity(Activity activity) {
        sActivities.add(activity);
    }

    public static synchronized void removeActivity(Activity activity) {
        sActivities.remove(activity);
    }

    public static synchronized void finishAll() {
        // Iterating a copy keeps the loop unaffected by the removeActivity calls that finishing an
        // activity leads to.
        for (Activity activity : new ArrayList<>(sActivities)) {
            activity.finish();
        }
    }
}

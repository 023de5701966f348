/*
 * Holds a static key that the activities pass to each UserModel call.
 */
package com.lormeno.beita;

import android.app.Application;

public class App extends Application {

    public static String key;
}

/*
 * Writes debug messages to the Android log under the fixed tag FMLog, which tests filter on.
 */
package org.cocos2dx.javascript.util;

import android.util.Log;

public class FMLog {
    public static final String TAG = "FMLog";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}

// Stand-in for the Cocos2d-x engine's script bridge, which no registry serves: it runs no script.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "evalString";

    /** Writes the script to the log instead of running it. */
    public static int evalString(String script) {
        Log.d(TAG, script);
        return 0;
    }
}

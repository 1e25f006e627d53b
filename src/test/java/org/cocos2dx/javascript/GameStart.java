package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not a test: Robolectric hosts AppActivity, then each AppActivity static method named
 * in -Dcalls is called by reflection, as the engine does for the game's scripts.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(AppActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        for (String call : System.getProperty("calls", "showRewardVideo,showFullVideo,showInterstitial").split(",")) {
            AppActivity.class.getMethod(call.trim()).invoke(null);
            shadowOf(getMainLooper()).idle();
        }
    }
}

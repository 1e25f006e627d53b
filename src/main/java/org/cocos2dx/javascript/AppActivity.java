/*
 * Hosts the game and its three ads. onCreate stores the activity in a static field, then creates
 * and initialises one reward video, one full-screen video and one interstitial. The static show
 * methods, called from scripts, post each ad's showAd to the UI thread. Video events come back
 * through listener_Video and listener_FullVideo, which build a script call and evaluate it on the
 * GL thread. Every static method goes through the stored activity, so calling one before onCreate
 * throws a NullPointerException.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.javascript.ad.FullVideoView;
import org.cocos2dx.javascript.ad.InterstitialView;
import org.cocos2dx.javascript.ad.RewardVideoView;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity {
    public static AppActivity activity;
    private static RewardVideoView rewardVideoView;
    private static FullVideoView fullVideoView;
    private static InterstitialView interstitialView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the ads are created, so it is never null once any of them exists.
        activity = this;
        // 预加载广告
        rewardVideoView = new RewardVideoView();
        rewardVideoView.init();
        fullVideoView = new FullVideoView();
        fullVideoView.init();
        interstitialView = new InterstitialView();
        interstitialView.init();
    }

    // The game's scripts call these through the engine's reflection bridge.
    public static void showRewardVideo() {
        activity.runOnUiThread(() -> rewardVideoView.showAd());
    }

    public static void showFullVideo() {
        activity.runOnUiThread(() -> fullVideoView.showAd());
    }

    public static void showInterstitial() {
        activity.runOnUiThread(() -> interstitialView.showAd());
    }

    // Video events go back to the script function of the same name, e.g. listener_Video('finish','').
    public static void listener_Video(String type, String data) {
        callScript("listener_Video", type, data);
    }

    public static void listener_FullVideo(String type, String data) {
        callScript("listener_FullVideo", type, data);
    }

    private static void callScript(String function, String type, String data) {
        // type and data go between single quotes as given, so ('close','') becomes
        // listener_FullVideo('close','').
        String script = function + "('" + type + "','" + data + "')";
        // The string is built on the caller's thread and evaluated later on the GL thread.
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
    }
}

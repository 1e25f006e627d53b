package org.cocos2dx.javascript;

/**
 * Screen orientation and the ad placement ids. The ids are placeholders: put in the ones that the
 * ad platform gives the game.
 */
public class AppUrlConfig {
    public static boolean VERTICAL = true;  // true 竖屏, false 横屏
    public static String RewardVideoViewID = "reward-video-id";
    public static String FullVideoViewID = "full-video-id";
    public static String InterstitialID = "interstitial-id";
}

/*
 * Runs Robolectric tests of AppActivity's ads against the stub ad SDK and the stub script bridge.
 * Each step goes through run, which clears the captured log, runs the step and drains the main
 * looper. Each assertion therefore sees only that step's output, read back from the bridge's
 * logged script calls and the interstitial's FMLog lines.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.util.FMLog;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    private static final String SHOWN = "[show, finish, close]";

    /**
     * Captured when the test object is built, before any test blanks the ids, because
     * AppUrlConfig's fields are static and shared across tests.
     */
    private final String[] ids = {AppUrlConfig.RewardVideoViewID, AppUrlConfig.FullVideoViewID, AppUrlConfig.InterstitialID};

    @After
    public void restoreIds() {
        AppUrlConfig.RewardVideoViewID = ids[0];
        AppUrlConfig.FullVideoViewID = ids[1];
        AppUrlConfig.InterstitialID = ids[2];
    }

    private static void run(Runnable calls) {
        ShadowLog.clear();
        calls.run();
        // The stubs post their load results, and the activity posts its shows, to the main looper,
        // so none of them happens until it is idled.
        shadowOf(getMainLooper()).idle();
    }

    /** The events that the scripts' function got, e.g. [loadSuccess]. */
    private static String events(String function) {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            if (item.msg.startsWith(function + "('")) {
                // Splitting at each quote leaves the type at index 1: listener_Video('finish','')
                // gives finish.
                events.add(item.msg.split("'")[1]);
            }
        }
        return events.toString();
    }

    /** The interstitial's FMLog lines, less the placement id and error text. */
    private static String interstitialLines() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(FMLog.TAG)) {
            if (item.msg.startsWith("插屏")) {
                // Only the text before the first comma is kept; a line with no comma is kept
                // whole.
                lines.add(item.msg.split(",")[0]);
            }
        }
        return lines.toString();
    }

    private static void start() {
        // setup takes the activity through onCreate, and run's idle lets the preloads finish.
        run(() -> Robolectric.buildActivity(AppActivity.class).setup());
    }

    @Test
    public void rewardVideo() {
        start();
        assertEquals("[loadSuccess]", events("listener_Video"));
        run(AppActivity::showRewardVideo);
        assertEquals(SHOWN, events("listener_Video"));
    }

    @Test
    public void fullVideo() {
        start();
        assertEquals("[loadSuccess]", events("listener_FullVideo"));
        run(AppActivity::showFullVideo);
        assertEquals(SHOWN, events("listener_FullVideo"));
    }

    @Test
    public void interstitial() {
        start();
        assertEquals("[插屏加载成功]", interstitialLines());
        run(AppActivity::showInterstitial);
        assertEquals("[插屏关闭]", interstitialLines());
    }

    private static void showAll() {
        AppActivity.showRewardVideo();
        AppActivity.showFullVideo();
        AppActivity.showInterstitial();
    }

    /** What each ad sent or logged: reward video, full-screen video, interstitial. */
    private static String all() {
        return events("listener_Video") + events("listener_FullVideo") + interstitialLines();
    }

    @Test
    public void aShowWithNoReadyAdLoadsOneAndShowsIt() {
        start();
        run(AdTest::showAll);
        // The preloaded ads are shown and closed, so the next show loads new ones and shows them as
        // they arrive.
        run(AdTest::showAll);
        // Only the second showAll is logged. Each video reports a fresh loadSuccess and then a
        // full play, while the interstitial reports its close before its new load.
        assertEquals("[loadSuccess, show, finish, close]".repeat(2) + "[插屏关闭, 插屏加载成功]", all());
    }

    @Test
    public void aFailedLoadIsSentAndShowsNothing() {
        // An empty id makes StubAd fail the load.
        AppUrlConfig.RewardVideoViewID = "";
        AppUrlConfig.FullVideoViewID = "";
        AppUrlConfig.InterstitialID = "";
        start();
        assertEquals("[loadFail][loadFail][插屏加载失败]", all());
        run(AdTest::showAll);
        // The log was cleared, so these failures come from the show calls: each starts a new load
        // that fails again, and no show event is sent.
        assertEquals("[loadFail][loadFail][插屏加载失败]", all());
    }
}

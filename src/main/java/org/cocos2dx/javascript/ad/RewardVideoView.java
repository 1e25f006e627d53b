/*
 * Runs one reward video ad. init preloads it silently, and showAd plays a ready ad or starts a new
 * load that plays itself once loaded. Every callback logs and reports a status string
 * (loadSuccess, show, loadFail, close, finish) to AppActivity.listener_Video. The isAutoPlayer
 * field is shared by every listener made here and ties a pending showAd request to the next load
 * that succeeds.
 */
package org.cocos2dx.javascript.ad;

import com.mob4399.adunion.AdUnionRewardVideo;
import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppUrlConfig;
import org.cocos2dx.javascript.util.FMLog;

public class RewardVideoView {
    private AdUnionRewardVideo videoAd;
    /**
     * Pending show request. It is cleared on a successful auto-show, on close or by init, but not
     * on a failed load, so a later successful load still shows.
     */
    private boolean isAutoPlayer = false;
    public void init() {
        isAutoPlayer = false;
        loadAd();
    }
    public void showAd() {
        // Before init, videoAd is null and showAd falls through to loading.
        if (videoAd != null && videoAd.isReady()) {
            videoAd.show();
        } else {
            // Must be set before loadAd so the new ad's load callback finds it.
            isAutoPlayer = true;
            loadAd();
        }
    }
    private void loadAd() {
        // Replaces any earlier ad object, so the load callback shows its own instance, not a newer
        // one that showAd started while this one was loading; that one then preloads silently.
        final AdUnionRewardVideo[] thisAd = new AdUnionRewardVideo[1];
        videoAd = thisAd[0] = new AdUnionRewardVideo(AppActivity.activity, AppUrlConfig.RewardVideoViewID, new OnAuRewardVideoAdListener() {
            @Override
            public void onVideoAdLoaded() {
                FMLog.log("当前激励视频ID："+AppUrlConfig.RewardVideoViewID);
                FMLog.log("激励视频 加载成功");
                AppActivity.listener_Video("loadSuccess","");
                if (isAutoPlayer) {
                    isAutoPlayer = false;
                    thisAd[0].show();
                }
            }

            @Override
            public void onVideoAdShow() {//广告显示回调
                FMLog.log("当前激励视频ID："+AppUrlConfig.RewardVideoViewID);
                FMLog.log("激励视频 显示成功");
                AppActivity.listener_Video("show","");
            }

            @Override
            public void onVideoAdFailed(String s) {
                FMLog.log("当前激励视频ID："+AppUrlConfig.RewardVideoViewID);
                FMLog.log("激励视频加载失败,错误信息 " + s);
                AppActivity.listener_Video("loadFail","");
            }

            @Override
            public void onVideoAdClicked() {//广告点击回调
                FMLog.log("激励视频 点击");
            }

            @Override
            public void onVideoAdClosed() {//广告关闭回调
                // Removes any pending request so further loads only preload.
                isAutoPlayer = false;
                FMLog.log("激励视频 关闭了");
                AppActivity.listener_Video("close","");
            }

            @Override
            public void onVideoAdComplete() {//广告视频播放完成回调
                // Sent without any argument on whether the video finished, unlike the full-screen
                // variant's callback.
                FMLog.log("激励视频 播放完成");
                AppActivity.listener_Video("finish","");
            }
        });
    }
}

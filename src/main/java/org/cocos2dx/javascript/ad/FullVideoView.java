/*
 * Runs one full-screen video ad. init preloads it silently, and showAd either plays an ad that is
 * already ready or starts a fresh load that plays itself once loaded. Each listener callback logs
 * and sends a status string (loadSuccess, show, loadFail, close, finish) to
 * AppActivity.listener_FullVideo. The isAutoPlayer field is shared by every listener made here, so
 * a pending showAd request is met by whichever load succeeds next.
 */
package org.cocos2dx.javascript.ad;

import com.mob4399.adunion.AdUnionFullScreenVideo;
import com.mob4399.adunion.listener.OnAuFullScreenVideoAdListener;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppUrlConfig;
import org.cocos2dx.javascript.util.FMLog;

public class FullVideoView {
    private AdUnionFullScreenVideo videoAd;
    /**
     * Marks a pending show request. It is set when showAd finds no ready ad and cleared by the
     * load callback that shows the ad, by a close, or by init. A failed load leaves it set, so the
     * next successful load shows itself.
     */
    private boolean isAutoPlayer = false;
    public void init() {
        // Clears any pending request so this preload only loads and does not pop up.
        isAutoPlayer = false;
        loadAd();
    }
    public void showAd() {
        // videoAd stays null until the first loadAd, so showAd before init still works by taking
        // the load path.
        if (videoAd != null && videoAd.isReady()) {
            videoAd.show();
        } else {
            // Set before loadAd so the new ad's load callback already sees the request.
            isAutoPlayer = true;
            loadAd();
        }
    }
    private void loadAd() {
        // 1 竖屏, 2 横屏
        int orientation =  AppUrlConfig.VERTICAL?1:2;
        // Each load replaces videoAd, so the load callback shows its own instance, not a newer one
        // that showAd started while this one was loading; that one then preloads silently.
        final AdUnionFullScreenVideo[] thisAd = new AdUnionFullScreenVideo[1];
        videoAd = thisAd[0] = new AdUnionFullScreenVideo(AppActivity.activity, AppUrlConfig.FullVideoViewID, orientation , new OnAuFullScreenVideoAdListener() {
            @Override
            public void onVideoAdLoaded() {
                FMLog.log("当前全屏视频ID："+AppUrlConfig.FullVideoViewID);
                FMLog.log("全屏视频 加载成功");
                AppActivity.listener_FullVideo("loadSuccess","");
                if (isAutoPlayer) {
                    isAutoPlayer = false;
                    thisAd[0].show();
                }
            }

            @Override
            public void onVideoAdShow() {//广告显示回调
                FMLog.log("当前全屏视频ID："+AppUrlConfig.FullVideoViewID);
                FMLog.log("全屏视频 显示成功");
                AppActivity.listener_FullVideo("show","");
            }

            @Override
            public void onVideoAdFailed(String s) {
                FMLog.log("当前全屏视频ID："+AppUrlConfig.FullVideoViewID);
                FMLog.log("全屏视频加载失败,错误信息 " + s);
                AppActivity.listener_FullVideo("loadFail","");
            }


            @Override
            public void onAdVideoBarClick() {//广告点击回调
                FMLog.log("全屏视频 点击");
            }

            @Override
            public void onVideoAdClosed() {//广告关闭回调
                // Drops any show request still pending, so later loads only preload.
                isAutoPlayer = false;
                FMLog.log("全屏视频 关闭了");
                AppActivity.listener_FullVideo("close","");
            }

            @Override
            public void onVideoAdComplete(boolean b) {//广告视频播放完成回调
                // A true argument is logged as playback not finished and false as finished. Either
                // way the same finish event is sent.
                if (b) {
                    FMLog.log("全屏视频 视频未播放完成");
                } else {
                    FMLog.log("全屏视频 视频播放完成");
                }
                AppActivity.listener_FullVideo("finish","");
            }
        });
    }
}

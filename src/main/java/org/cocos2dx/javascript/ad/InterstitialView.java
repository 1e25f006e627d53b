/*
 * Runs one interstitial ad with the same preload-or-show flow. It tracks readiness itself in
 * isLoadSuccess instead of asking the ad object. Its callbacks only log and report nothing to
 * AppActivity. init preloads silently, showAd shows a loaded ad or starts a load whose callback
 * shows it, and closing resets both flags so the next showAd loads a fresh ad.
 */
package org.cocos2dx.javascript.ad;

import com.mob4399.adunion.AdUnionInterstitial;
import com.mob4399.adunion.listener.OnAuInterstitialAdListener;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppUrlConfig;
import org.cocos2dx.javascript.util.FMLog;

public class InterstitialView {
    private boolean isAutoPlayer = false;
    /**
     * Set only by a successful load. Cleared on failure and on close, so showAd after a closed ad
     * loads a new one instead of showing the used one again.
     */
    private boolean isLoadSuccess = false;  // 是否加载成功
    AdUnionInterstitial adUnionInterstitial;

    public void init() {
        isAutoPlayer = false;
        isLoadSuccess = false;
        loadAd();
    }

    public void showAd() {
        // Set even when the ad is shown directly. In that case it stays set until
        // onInterstitialClosed clears it.
        isAutoPlayer = true;
        if(adUnionInterstitial!=null&&isLoadSuccess){
            adUnionInterstitial.show();
        }else{
            loadAd();
        }

    }

    private void loadAd() {
        // The load callback shows its own instance, not a newer one that showAd started meanwhile.
        final AdUnionInterstitial[] thisAd = new AdUnionInterstitial[1];
        adUnionInterstitial = thisAd[0] = new AdUnionInterstitial(AppActivity.activity, AppUrlConfig.InterstitialID, new OnAuInterstitialAdListener() {
            @Override
            public void onInterstitialLoaded() {
                isLoadSuccess = true;
                // Consumes the request so only one load shows per showAd call.
                if (isAutoPlayer) {
                    isAutoPlayer = false;
                    thisAd[0].show();
                }
                FMLog.log("当前插屏ID："+AppUrlConfig.InterstitialID);
                FMLog.log("插屏加载成功");
            }

            @Override
            public void onInterstitialLoadFailed(String s) {
                FMLog.log("当前插屏ID："+AppUrlConfig.InterstitialID);
                FMLog.log("插屏加载失败,错误信息" + s);
                isLoadSuccess = false;
            }

            @Override
            public void onInterstitialClicked() {
                FMLog.log("插屏加载点击");
            }

            @Override
            public void onInterstitialClosed() {
                FMLog.log("插屏关闭");
                // Both flags reset here, making the next showAd go through loadAd.
                isLoadSuccess = false;
                isAutoPlayer = false;
            }
        });
    }
}

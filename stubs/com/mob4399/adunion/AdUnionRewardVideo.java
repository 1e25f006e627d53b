// Stand-in for the 4399 ad union SDK, which no registry serves: it shows no real ads.
package com.mob4399.adunion;

import android.app.Activity;

import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;

public class AdUnionRewardVideo extends StubAd {
    private final OnAuRewardVideoAdListener listener;

    public AdUnionRewardVideo(Activity activity, String placementId, OnAuRewardVideoAdListener listener) {
        super(placementId);
        this.listener = listener;
    }

    void onLoaded() {
        listener.onVideoAdLoaded();
    }

    void onFailed(String msg) {
        listener.onVideoAdFailed(msg);
    }

    void play() {
        listener.onVideoAdShow();
        listener.onVideoAdComplete();
        listener.onVideoAdClosed();
    }
}

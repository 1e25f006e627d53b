// Stand-in for the 4399 ad union SDK, which no registry serves: it shows no real ads.
package com.mob4399.adunion;

import android.app.Activity;

import com.mob4399.adunion.listener.OnAuFullScreenVideoAdListener;

public class AdUnionFullScreenVideo extends StubAd {
    private final OnAuFullScreenVideoAdListener listener;

    public AdUnionFullScreenVideo(Activity activity, String placementId, int orientation, OnAuFullScreenVideoAdListener listener) {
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
        listener.onVideoAdComplete(false);  // played to the end
        listener.onVideoAdClosed();
    }
}

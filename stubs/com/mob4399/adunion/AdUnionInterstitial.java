// Stand-in for the 4399 ad union SDK, which no registry serves: it shows no real ads.
package com.mob4399.adunion;

import android.app.Activity;

import com.mob4399.adunion.listener.OnAuInterstitialAdListener;

public class AdUnionInterstitial extends StubAd {
    private final OnAuInterstitialAdListener listener;

    public AdUnionInterstitial(Activity activity, String placementId, OnAuInterstitialAdListener listener) {
        super(placementId);
        this.listener = listener;
    }

    void onLoaded() {
        listener.onInterstitialLoaded();
    }

    void onFailed(String msg) {
        listener.onInterstitialLoadFailed(msg);
    }

    void play() {
        listener.onInterstitialClosed();
    }
}

// Stand-in for the 4399 ad union SDK, which no registry serves: it shows no real ads.
package com.mob4399.adunion;

import android.os.Handler;
import android.os.Looper;

/** The load ends later on the main looper; an empty placement id fails. show() plays a loaded ad through. */
abstract class StubAd {
    private boolean ready;

    StubAd(String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                onFailed("empty placement id");
            } else {
                ready = true;
                onLoaded();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (ready) {
            ready = false;
            play();
        }
    }

    abstract void onLoaded();

    abstract void onFailed(String msg);

    abstract void play();
}

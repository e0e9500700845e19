// Stand-in for the Facebook Audience Network SDK (not served): a load with a placement id fills,
// an empty id gives onError; show logs one line under "FacebookAds".
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Calls the listener at once, inside loadAd, while the Audience Network SDK loads over the
     * network and calls it later.
     */
    public void loadAd() {
        loaded = !placementId.isEmpty();
        if (loaded) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, new AdError("No fill: empty placement id"));
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return destroyed;
    }

    public boolean show() {
        Log.i("FacebookAds", "show interstitial " + placementId);
        listener.onInterstitialDisplayed(this);
        return true;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}

// Stand-in for the AdColony ad SDK (not served): a filled interstitial of one zone; show logs it.
package com.adcolony.sdk;

import android.util.Log;

public class AdColonyInterstitial {
    private final String zoneId;
    private final AdColonyInterstitialListener listener;

    AdColonyInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public String getZoneID() {
        return zoneId;
    }

    /**
     * Always false here, while AdColony interstitials expire after a while.
     */
    public boolean isExpired() {
        return false;
    }

    public boolean show() {
        Log.i("AdColony", "show interstitial " + zoneId);
        listener.onOpened(this);
        return true;
    }
}

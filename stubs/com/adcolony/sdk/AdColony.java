// Stand-in for the AdColony ad SDK (not served): a request with a zone id fills, an empty one
// does not; nothing is fetched.
package com.adcolony.sdk;

import android.content.Context;
import android.util.Log;

public class AdColony {

    public static boolean configure(Context context, AdColonyAppOptions options, String appId, String... zoneIds) {
        Log.i("AdColony", "configure " + appId);
        return !appId.isEmpty();
    }

    /**
     * Answers the listener at once, while AdColony answers after a network request.
     */
    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener, AdColonyAdOptions options) {
        if (zoneId.isEmpty()) {
            listener.onRequestNotFilled(new AdColonyZone());
            return false;
        }
        listener.onRequestFilled(new AdColonyInterstitial(zoneId, listener));
        return true;
    }
}

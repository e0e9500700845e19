// Stand-in for the StartApp ad SDK (not served): an ad shows, logging one line under "StartApp",
// once init had a non-empty app id; an empty one gives no fill.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public static boolean showAd(Context context) {
        if (StartAppSDK.appId.isEmpty()) {
            return false;
        }
        Log.i("StartApp", "show interstitial " + StartAppSDK.appId);
        return true;
    }

    public static void disableSplash() {
    }
}

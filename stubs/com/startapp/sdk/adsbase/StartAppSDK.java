// Stand-in for the StartApp ad SDK (not served): init keeps the app id that StartAppAd shows for.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    static String appId = "";

    public static void init(Context context, String appId) {
        StartAppSDK.appId = appId;
    }

    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }

    public static void enableReturnAds(boolean enable) {
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean consent) {
    }
}

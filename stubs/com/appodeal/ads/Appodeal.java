// Stand-in for the Appodeal ad SDK (not served): an ad type is loaded once initialize had a
// non-empty key and cache ran for it; callbacks hear the outcome on the main looper, as they would
// from a network load. show logs one line under "Appodeal".
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class Appodeal {
    private static String appKey = "";
    private static int loadedTypes;
    private static InterstitialCallbacks interstitialCallbacks;

    public static void setBannerViewId(int viewId) {
    }

    public static void setAutoCache(int adTypes, boolean autoCache) {
    }

    public static void disableLocationPermissionCheck() {
    }

    public static void disableWriteExternalStoragePermissionCheck() {
    }

    public static void initialize(Activity activity, String key, int adTypes, boolean consent) {
        appKey = key;
        loadedTypes = 0;
    }

    public static void cache(Activity activity, final int adTypes) {
        final boolean filled = !appKey.isEmpty();
        if (filled) {
            loadedTypes |= adTypes;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (interstitialCallbacks != null && (adTypes & 3) != 0) {
                if (filled) {
                    interstitialCallbacks.onInterstitialLoaded(false);
                } else {
                    interstitialCallbacks.onInterstitialFailedToLoad();
                }
            }
        });
    }

    public static boolean isLoaded(int adTypes) {
        return (loadedTypes & adTypes) == adTypes;
    }

    /**
     * Logs and returns true whether or not anything was cached, while Appodeal's show returns
     * false when no ad of the type is ready.
     */
    public static boolean show(Activity activity, int adTypes) {
        Log.i("Appodeal", "show " + (adTypes == 64 ? "banner" : "interstitial"));
        return true;
    }

    public static void hide(Activity activity, int adTypes) {
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setBannerCallbacks(BannerCallbacks callbacks) {
    }

    public static void updateConsent(boolean consent) {
        Log.i("Appodeal", "updateConsent " + consent);
    }
}

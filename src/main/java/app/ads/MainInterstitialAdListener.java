/*
 * Handles interstitial ad events from the ads library's InterstitialAdListener for MainActivity.
 * Every callback logs under the activity's tag. Only onError changes state, by setting three
 * static pending flags on MainActivity.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import techno.info.cpucoolor.MainActivity;

public class MainInterstitialAdListener implements InterstitialAdListener {


    /**
     * Read only for its tag field, which serves as the log tag in every callback.
     */
    public final MainActivity activity;

    public MainInterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(activity.tag, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(activity.tag, "Interstitial ad dismissed.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // All three flags become true on any load error, whatever the message. Because they are
        // static, they hold for the class, not for this activity instance.
        MainActivity.medianAdsPending = true;
        MainActivity.startAppMedianPending = true;
        MainActivity.adColonyPending = true;
        // The SDK's error message is appended for diagnosis; nothing here retries the load.
        Log.e(activity.tag, "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d(activity.tag, "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d(activity.tag, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d(activity.tag, "Interstitial ad impression logged!");
    }
}

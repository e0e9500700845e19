/*
 * Registers one listener per remote key through f_2.a().b(key).a(listener). Each listener writes
 * its value into preferences when the read completes. It then derives consent from the stored
 * consent information, starts MainActivity and finishes. Nothing in this method waits for a
 * callback before startActivity, so MainActivity reads whatever the preferences hold at that
 * moment.
 */
package techno.info.cpucoolor;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdColonyMedianStatusListener;
import app.ads.AdColonyStatusListener;
import app.ads.FbBannerIdSaver;
import app.ads.FbInterstitialIdSaver;
import app.ads.MyAdsStatusListener;
import app.ads.StartAppIdSaver;
import app.ads.StartAppMedianStatus2Saver;
import app.ads.StartAppMedianStatusSaver;
import app.ads.StartAppStatusSaver;
import e.g.c.i.a;
import e.g.c.i.b;
import e.g.c.i.f_2;
import e.g.c.i.n;

/**
 * The launcher: reads the remote settings into their preference files, then opens MainActivity
 * with the stored consent.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f_2.a().b("StartApp_Ads_Status").a(new StartAppStatusSaver(this));
        f_2.a().b("startapp_id").a(new StartAppIdSaver(this));
        f_2.a().b("StartApp_Medianads_Status").a(new StartAppMedianStatusSaver(this));
        f_2.a().b("StartApp_Medianads_Status2").a(new StartAppMedianStatus2Saver(this));
        f_2.a().b("Adcoloney_is_active").a(new AdColonyStatusListener(this));
        f_2.a().b("Adcoloney_median_is_active").a(new AdColonyMedianStatusListener(this));
        f_2.a().b("my_ads_Status").a(new MyAdsStatusListener(this));
        f_2.a().b("fb_Interstitial_id").a(new FbInterstitialIdSaver(this));
        f_2.a().b("fb_banner_id").a(new FbBannerIdSaver(this));
        // These five keys are on/off switches, each stored as is_active in a file named after the
        // key.
        for (String flag : new String[]{"Interstitial_status", "Update_status", "constant_country",
                "Appodeal_banner_ads_is_active", "Appodeal_Median_status"}) {
            f_2.a().b(flag).a(new SettingSaver(flag, true));
        }
        // The Appodeal key is text, so it is stored as a string under its own name in its own
        // file.
        f_2.a().b("Appodeal_key").a(new SettingSaver("Appodeal_key", false));

        // With no stored consent information, e_4 is null and the status falls back to UNKNOWN.
        e.e.a.a consentInformation = e.e.a.g_2.b(this).e_4;
        e.e.a.a.c_2 status = (consentInformation == null) ? e.e.a.a.c_2.UNKNOWN : consentInformation.c();
        // Only the two personalized states count as consent. UNKNOWN yields false, which
        // LaunchTest checks on a fresh install.
        boolean consent = status == e.e.a.a.c_2.PERSONALIZED || status == e.e.a.a.c_2.PARTLY_PERSONALIZED;
        startActivity(MainActivity.createConsentIntent(this, consent));
        // Finishing takes the splash screen off the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    /**
     * Saves one remote value in the preference file of the key's name: a flag as is_active, false
     * only for "0" (ignoring case), or else the string under the key itself. A failed read is only
     * logged, so the value saved earlier stays.
     */
    class SettingSaver implements n {
        final String key;
        final boolean flag;

        SettingSaver(String key, boolean flag) {
            this.key = key;
            this.flag = flag;
        }

        @Override
        public void a(b readFailure) {
            Log.e("SplashActivity", "The read failed: " + readFailure.a_5);
        }

        @Override
        public void b(a readResult) {
            String data = readResult.a().toString();
            // The inner class is not static, so getSharedPreferences is the outer activity's.
            SharedPreferences.Editor editor = getSharedPreferences(key, MODE_PRIVATE).edit();
            if (flag) {
                // For example "0" or "0 " differ: the first stores false, the second true, as do
                // "false", "1" and the empty string.
                editor.putBoolean("is_active", !data.equalsIgnoreCase("0"));
            } else {
                editor.putString(key, data);
            }
            editor.apply();
        }
    }
}

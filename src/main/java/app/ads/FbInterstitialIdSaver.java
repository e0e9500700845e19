/*
 * Stores a text value as the string "fb_Interstitial_id" in the private preference file
 * "Interstitial_id". b converts the value to text and writes it. a only prints the failure's a_5
 * field, logs a fixed message and stores nothing.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import e.g.c.i.a;
import e.g.c.i.b;
import e.g.c.i.n;
import techno.info.cpucoolor.SplashActivity;

public class FbInterstitialIdSaver implements n {

    public final SplashActivity activity;

    public FbInterstitialIdSaver(SplashActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a(b readFailure) {
        System.out.println("The read failed: " + readFailure.a_5);
        Log.e("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR    ");
    }

    @Override
    public void b(a readResult) {
        // toString() gives the text that is saved unchanged; no trimming or validation happens.
        String data = readResult.a().toString();
        try {
            // This file is shared with FbBannerIdSaver, which writes "fb_banner_id"; the distinct
            // keys keep both entries.
            SharedPreferences shp = activity.getSharedPreferences("Interstitial_id", Context.MODE_PRIVATE);
            SharedPreferences.Editor shedit = shp.edit();
            shedit.putString("fb_Interstitial_id", data);
            shedit.apply();
        } catch (Exception e) {

        }
    }
}

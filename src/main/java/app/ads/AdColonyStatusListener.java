/*
 * Turns a status value into the boolean "is_active" in the private file "Adcoloney_is_active".
 * Only "0", compared ignoring case, turns it off. Any other value turns it on and passes
 * AdColonyAppIdSaver and AdColonyInterstitialIdSaver to f_2 for their keys. Those savers write
 * into this same file, so the flag and both ids end up together. a only prints and logs, and
 * leaves earlier stored values in place.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import e.g.c.i.a;
import e.g.c.i.b;
import e.g.c.i.f_2;
import e.g.c.i.n;
import techno.info.cpucoolor.SplashActivity;

public class AdColonyStatusListener implements n {

    public final SplashActivity activity;


    public AdColonyStatusListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b readFailure) {
        System.out.println("The read failed: " + readFailure.a_5);
        Log.e("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR    ");
    }

    @Override
    public void b(a readResult) {
        String data = readResult.a().toString();
        try {

            // For example, "0" stores false with no id reads, while "1" or "true" stores true and
            // starts both id reads.
            if (data.equalsIgnoreCase("0")) {
                SharedPreferences shp = activity.getSharedPreferences("Adcoloney_is_active", Context.MODE_PRIVATE);
                SharedPreferences.Editor shedit = shp.edit();
                shedit.putBoolean("is_active", false);
                shedit.apply();

            } else {
                // The flag is applied before the id savers are handed on, so it is written even
                // when a later step throws into the catch below.
                SharedPreferences shp = activity.getSharedPreferences("Adcoloney_is_active", Context.MODE_PRIVATE);
                SharedPreferences.Editor shedit = shp.edit();
                shedit.putBoolean("is_active", true);
                shedit.apply();

                //Adcoloney App id
                f_2.a().b("AdColoney_App_Id").a(new AdColonyAppIdSaver(activity));

                //Adcoloney Interstitial id
                f_2.a().b("AdColoney_interstial_id").a(new AdColonyInterstitialIdSaver(activity));
            }

        } catch (Exception e) {

        }
    }
}

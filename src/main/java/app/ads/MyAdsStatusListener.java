/*
 * Turns a status value into the boolean "is_active" in the private file "my_ads_Status". Only "0",
 * compared ignoring case, turns it off. Any other value turns it on and then hands MyAdsNameSaver,
 * MyAdsDetailSaver and MyAdsPackageSaver to f_2 for the keys "my_ads_name", "my_ads_detail" and
 * "my_ads_package". The name and detail savers write into this same file. a only prints and logs,
 * so a failure keeps the previous flag.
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

public class MyAdsStatusListener implements n {

    public final SplashActivity activity;


    public MyAdsStatusListener(SplashActivity activity) {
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

            // For example, "0" stores false and starts none of the three reads, while "1" or "yes"
            // stores true and starts all three.
            if (data.equalsIgnoreCase("0")) {
                SharedPreferences shp = activity.getSharedPreferences("my_ads_Status", Context.MODE_PRIVATE);
                SharedPreferences.Editor shedit = shp.edit();
                shedit.putBoolean("is_active", false);
                shedit.apply();

            } else {
                // The flag is applied before the savers are handed on, so it stays written even if
                // one of those calls throws into the catch below.
                SharedPreferences shp = activity.getSharedPreferences("my_ads_Status", Context.MODE_PRIVATE);
                SharedPreferences.Editor shedit = shp.edit();
                shedit.putBoolean("is_active", true);
                shedit.apply();

                //My ads app name
                f_2.a().b("my_ads_name").a(new MyAdsNameSaver(activity));

                //My ads app details
                f_2.a().b("my_ads_detail").a(new MyAdsDetailSaver(activity));

                //My ads app package name
                f_2.a().b("my_ads_package").a(new MyAdsPackageSaver(activity));
            }

        } catch (Exception e) {

        }
    }
}

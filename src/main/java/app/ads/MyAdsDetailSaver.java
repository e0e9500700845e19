/*
 * Stores a text value as the string "my_ads_detail" in the private preference file
 * "my_ads_Status". MyAdsStatusListener creates it only after writing is_active true. a only prints
 * the failure's a_5 field and logs, and writes nothing.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import e.g.c.i.a;
import e.g.c.i.b;
import e.g.c.i.n;
import techno.info.cpucoolor.SplashActivity;

public class MyAdsDetailSaver implements n {

    public final SplashActivity activity;

    public MyAdsDetailSaver(SplashActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a(b readFailure) {
        System.out.println("The read failed: " + readFailure.a_5);
        Log.e("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR    ");
    }

    @Override
    public void b(a readResult) {
        // The text from toString() is saved unchanged, with no check of its content.
        String data = readResult.a().toString();
        try {
            // This is the file where MyAdsStatusListener keeps "is_active", so the flag and the
            // detail live together.
            SharedPreferences shp = activity.getSharedPreferences("my_ads_Status", Context.MODE_PRIVATE);
            SharedPreferences.Editor shedit = shp.edit();
            shedit.putString("my_ads_detail", data);
            shedit.apply();
        } catch (Exception e) {

        }
    }
}

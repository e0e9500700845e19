package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import e.g.c.i.a;
import e.g.c.i.b;
import e.g.c.i.n;
import techno.info.cpucoolor.SplashActivity;

/**
 * Turns a status value into the boolean "is_active" in the private file "StartApp_Ads_Status".
 * Only "0", compared ignoring case, stores false, and any other text stores true. Nothing further
 * is read from here. a only prints and logs, so the last stored flag stays in place.
 */
public class StartAppStatusSaver implements n {

    public final SplashActivity activity;

    public StartAppStatusSaver(SplashActivity activity) {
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
            // For example, "0" stores false, while "1" or "disabled" stores true, because only "0"
            // means off.
            if(data.equalsIgnoreCase("0")){
                SharedPreferences shp = activity.getSharedPreferences("StartApp_Ads_Status",Context.MODE_PRIVATE);
                SharedPreferences.Editor shedit= shp.edit();
                shedit.putBoolean("is_active", false);
                shedit.apply();
            }
            else{
                SharedPreferences shp = activity.getSharedPreferences("StartApp_Ads_Status",Context.MODE_PRIVATE);
                SharedPreferences.Editor shedit= shp.edit();
                shedit.putBoolean("is_active", true);
                // apply() makes the new flag visible in memory at once and saves it to disk in the
                // background.
                shedit.apply();
            }
        } catch (Exception e) {

        }
    }
}

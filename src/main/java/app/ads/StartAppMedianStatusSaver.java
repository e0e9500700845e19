package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import e.g.c.i.a;
import e.g.c.i.b;
import e.g.c.i.n;
import techno.info.cpucoolor.SplashActivity;

/**
 * Turns a status value into the boolean "is_active" in the private file
 * "StartApp_Medianads_Status". Only "0", compared ignoring case, stores false, and every other
 * value stores true. No other reads are started from here. a only prints and logs, so the previous
 * flag survives a failed read.
 */
public class StartAppMedianStatusSaver implements n {

    public final SplashActivity activity;

    public StartAppMedianStatusSaver(SplashActivity activity) {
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
            // For example, "0" stores false, while "1" or "no" stores true, since only the text
            // "0" is treated as off.
            if(data.equalsIgnoreCase("0")){
                // This file name is separate from "StartApp_Medianads_Status2", so this flag and
                // that one never overwrite each other despite sharing the key.
                SharedPreferences shp = activity.getSharedPreferences("StartApp_Medianads_Status",Context.MODE_PRIVATE);
                SharedPreferences.Editor shedit= shp.edit();
                shedit.putBoolean("is_active", false);
                shedit.apply();
            }
            else{
                SharedPreferences shp = activity.getSharedPreferences("StartApp_Medianads_Status",Context.MODE_PRIVATE);
                SharedPreferences.Editor shedit= shp.edit();
                shedit.putBoolean("is_active", true);
                shedit.apply();
            }
        } catch (Exception e) {

        }
    }

}

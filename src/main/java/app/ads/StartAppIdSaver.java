/*
 * Stores a text value as the string "startapp_id" in the private preference file
 * "StartApp_Ads_AppId". b converts the value to text and writes it. a only prints the failure's
 * a_5 field, logs a fixed message and leaves any earlier id in place.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import e.g.c.i.a;
import e.g.c.i.b;
import e.g.c.i.n;
import techno.info.cpucoolor.SplashActivity;

public class StartAppIdSaver implements n {

    public final SplashActivity activity;


    public StartAppIdSaver(SplashActivity activity) {
        this.activity = activity;
    }


    @Override
    public void a(b readFailure) {
        System.out.println("The read failed: " + readFailure.a_5);
        Log.e("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR    ");
    }

    @Override
    public void b(a readResult) {
        // The text from toString() is saved as is; no trimming or format check is done.
        String data = readResult.a().toString();
        try {
            SharedPreferences shp = activity.getSharedPreferences("StartApp_Ads_AppId", Context.MODE_PRIVATE);
            SharedPreferences.Editor shedit = shp.edit();
            shedit.putString("startapp_id", data);
            // apply() updates the in-memory preferences immediately and writes them to disk in the
            // background.
            shedit.apply();
        } catch (Exception e) {

        }
    }
}

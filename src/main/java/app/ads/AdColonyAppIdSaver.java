/*
 * Stores a text value as the string "AdColoney_App_Id" in the private preference file
 * "Adcoloney_is_active". b converts the value to text and writes it. a only prints the failure's
 * a_5 field, logs a fixed message and stores nothing.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import e.g.c.i.a;
import e.g.c.i.b;
import e.g.c.i.n;
import techno.info.cpucoolor.SplashActivity;

public class AdColonyAppIdSaver implements n {

    public final SplashActivity activity;


    public AdColonyAppIdSaver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b readFailure) {
        System.out.println("The read failed: " + readFailure.a_5);
        Log.e("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR    ");
    }

    @Override
    public void b(a readResult) {
        // toString() stores the value as it is, with no check of its content or length.
        String data = readResult.a().toString();
        try {
            // AdColonyStatusListener writes its boolean "is_active" to this same file, so the flag
            // and the id sit side by side under different keys.
            SharedPreferences shp = activity.getSharedPreferences("Adcoloney_is_active", Context.MODE_PRIVATE);
            SharedPreferences.Editor shedit = shp.edit();
            shedit.putString("AdColoney_App_Id", data);
            // apply() updates the in-memory preferences at once and writes them to disk in the
            // background.
            shedit.apply();
        } catch (Exception e) {

        }
    }
}

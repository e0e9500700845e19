/*
 * Compares a value, read as text, with "11". On any other value it opens UpdateActivity and
 * finishes MainActivity. a only prints and logs, so a failed read leaves the user in MainActivity.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import e.g.c.i.a;
import e.g.c.i.b;
import e.g.c.i.n;
import techno.info.cpucoolor.MainActivity;
import techno.info.cpucoolor.UpdateActivity;

public class UpdateCheckListener implements n {

    public final MainActivity activity;

    public UpdateCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b readFailure) {
        System.out.println("The read failed: " + readFailure.a_5);
        Log.e("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR    ");
    }
    @Override
    public void b(a readResult) {
        String av_code = readResult.a().toString();
        Log.e("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR    " + av_code);
        // The comparison is exact and case-sensitive: "11" keeps MainActivity open, while "12" or
        // "11 " opens the update screen.
        if (!"11".equals(av_code)) {
            activity.startActivity(new Intent(activity, UpdateActivity.class));
            // Finishing after the start removes MainActivity, so pressing back from UpdateActivity
            // does not return to it.
            activity.finish();
        }
    }
}

/*
 * A single Robolectric test used as a runnable demo. It sets up the device from system properties,
 * builds SplashActivity and passes the intent it started to MainActivity, then prints what the
 * screen shows instead of asserting.
 */
package techno.info.cpucoolor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import techno.info.cpucooler.R;

/**
 * The start: `mvn test -Dtest=LaunchApp -Dtemperature=345 -Dapps=com.example.one,com.example.two`.
 * Sends the battery reading, installs the apps (5 MB more each), launches SplashActivity, follows
 * it into MainActivity and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        // The default 345 tenths is a 34.5 °C reading.
        Device.battery(Integer.getInteger("temperature", 345));
        // An empty property splits into one empty string, and the isEmpty check below skips it, as
        // it does blank entries between commas.
        String[] apps = System.getProperty("apps", "").split(",");
        for (int i = 0; i < apps.length; i++) {
            if (!apps[i].isEmpty()) {
                // Sizes follow the list index: the first app is 5,000,000 bytes and the second
                // 10,000,000. A skipped blank still advances the index.
                Device.install(apps[i], (i + 1) * 5_000_000L);
            }
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen's started intent carries the consent extra, so MainActivity starts as
        // it would after the launcher.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();

        System.out.println("== CPU Cooler main screen ==");
        for (int id : new int[]{R.id.batterytemp, R.id.showmain, R.id.showsec, R.id.nooverheating, R.id.coolbutton}) {
            System.out.println(((TextView) main.findViewById(id)).getText());
        }
        RecyclerView list = main.findViewById(R.id.recycler_view);
        StringBuilder labels = new StringBuilder("Apps:");
        // Only attached rows count as children, so apps scrolled out of view are not printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            labels.append(' ').append(((TextView) list.getChildAt(i).findViewById(R.id.apptext)).getText());
        }
        System.out.println(labels);
        if (main.myAdsLayout.getVisibility() == View.VISIBLE) {
            System.out.println("Promo: " + main.myAdsTitle.getText() + " - " + main.myAdsDetail.getText());
        }
        // This is null when MainActivity started nothing, for example when no update screen
        // opened.
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next != null) {
            System.out.println("Opened: " + next.getComponent().getShortClassName());
        }
    }
}

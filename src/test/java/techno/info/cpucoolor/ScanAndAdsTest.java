package techno.info.cpucoolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads.AppInfo;
import techno.info.cpucooler.R;

@RunWith(RobolectricTestRunner.class)
public class ScanAndAdsTest {

    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void scanScreenShowsTheAppIconsThenAnAdAndCloses() {
        MainActivity.installedApps = new ArrayList<>();
        for (int color : new int[]{Color.RED, Color.GREEN}) {
            AppInfo app = new AppInfo();
            app.icon = new ColorDrawable(color);
            MainActivity.installedApps.add(app);
        }
        Device.context().getSharedPreferences("StartApp_Ads_Status", 0).edit().putBoolean("is_active", true).commit();
        ScanCPUActivity scan = Robolectric.buildActivity(ScanCPUActivity.class).setup().get();
        idle(100);

        RecyclerView list = scan.findViewById(R.id.scan_recycler_view);
        assertEquals(2, list.getChildCount());
        ImageView icon = list.getChildAt(1).findViewById(R.id.appimage);
        assertEquals(Color.GREEN, ((ColorDrawable) icon.getDrawable()).getColor());
        assertFalse(scan.isFinishing());
        idle(3000);
        assertTrue(scan.isFinishing());
        assertFalse(ShadowLog.getLogsForTag("show_interstial ").isEmpty());
    }

    private static List<String> shown(MainActivity main) {
        ShadowLog.clear();
        MainActivity.showInterstitialAds(main, main);
        List<String> shown = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.startsWith("show ")) {
                shown.add(item.tag);
            }
        }
        return shown;
    }

    private static void set(MainActivity main, String file, String key, Object value) {
        if (value instanceof Boolean) {
            main.getSharedPreferences(file, 0).edit().putBoolean(key, (Boolean) value).commit();
        } else {
            main.getSharedPreferences(file, 0).edit().putString(key, (String) value).commit();
        }
    }

    @Test
    public void interstitialChoiceFollowsTheStoredFlags() {
        MainActivity.adColonyInterstitial = null;
        Robolectric.buildActivity(SplashActivity.class).setup();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idle(100);
        assertEquals(View.VISIBLE, main.allAdsLayout.getVisibility());
        assertFalse(ShadowLog.getLogsForTag("Appodeal").isEmpty());

        // Every flag on, as the data file has it, and Facebook filled.
        assertEquals(List.of("FacebookAds", "AdColony", "StartApp"), shown(main));

        // No Facebook fill: the pending median ads follow, Appodeal first.
        set(main, "Interstitial_id", "fb_Interstitial_id", "");
        controller.pause().resume();
        assertEquals(List.of("AdColony", "StartApp", "StartApp", "Appodeal"), shown(main));
        assertFalse(MainActivity.medianAdsPending || MainActivity.adColonyPending || MainActivity.startAppPending);

        // Appodeal's median flag off: AdColony's median ad instead.
        set(main, "Appodeal_Median_status", "is_active", false);
        set(main, "Adcoloney_is_active", "is_active", false);
        set(main, "StartApp_Ads_Status", "is_active", false);
        controller.pause().resume();
        assertEquals(List.of("StartApp", "AdColony"), shown(main));

        // Nothing pending: showMedianAds shows nothing.
        assertEquals(List.of(), shown(main));
    }
}

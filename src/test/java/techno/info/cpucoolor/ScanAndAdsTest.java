/*
 * Robolectric tests of two ad flows: the CPU scan screen is expected to list one row per installed
 * app, log an interstitial and then finish, and MainActivity's interstitial choice is expected to
 * follow the stored flags and each network's fill. Each stubbed ad SDK logs a line starting with
 * "show " under its own tag for every ad it shows. shown() turns those logs into an ordered list
 * of tags.
 */
package techno.info.cpucoolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.ads.AppInfo;
import techno.info.cpucooler.R;

@RunWith(RobolectricTestRunner.class)
public class ScanAndAdsTest {

    @Test
    public void scanScreenShowsTheAppIconsThenAnAdAndCloses() {
        // Filled before the activity is built, so the list is expected to hold exactly these two
        // entries.
        MainActivity.installedApps = new ArrayList<>();
        // Solid colours make each row identifiable: row index 1 must carry GREEN, the second app
        // added.
        for (int color : new int[]{Color.RED, Color.GREEN}) {
            AppInfo app = new AppInfo();
            app.icon = new ColorDrawable(color);
            MainActivity.installedApps.add(app);
        }
        Device.flag("StartApp_Ads_Status", true);
        ScanCPUActivity scan = Robolectric.buildActivity(ScanCPUActivity.class).setup().get();
        Device.idle(100);

        RecyclerView list = scan.findViewById(R.id.scan_recycler_view);
        assertEquals(2, list.getChildCount());
        ImageView icon = list.getChildAt(1).findViewById(R.id.appimage);
        assertEquals(Color.GREEN, ((ColorDrawable) icon.getDrawable()).getColor());
        // The screen must still be open after the first idle and be finishing after
        // Device.idle(3000).
        assertFalse(scan.isFinishing());
        Device.idle(3000);
        assertTrue(scan.isFinishing());
        // The tag, trailing space included, must equal the app's log tag exactly.
        assertFalse(ShadowLog.getLogsForTag("show_interstial ").isEmpty());
    }

    /**
     * Clears the log first so only this call's output counts. It skips "configure" and
     * "updateConsent" lines, and Appodeal's "show banner" would count too.
     */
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

    @Test
    public void interstitialChoiceFollowsTheStoredFlags() {
        // The field is static, so it is nulled to keep an interstitial left by earlier code out of
        // this test.
        MainActivity.adColonyInterstitial = null;
        Robolectric.buildActivity(SplashActivity.class).setup();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Device.idle(100);
        assertEquals(View.VISIBLE, main.allAdsLayout.getVisibility());
        // Appodeal's stub logs under "Appodeal" only from show and updateConsent, so either call
        // satisfies this.
        assertFalse(ShadowLog.getLogsForTag("Appodeal").isEmpty());

        // Every flag on, as the data file has it, and Facebook filled.
        assertEquals(List.of("FacebookAds", "AdColony", "StartApp"), shown(main));

        // No Facebook fill: the pending median ads follow, Appodeal first. The resume destroys
        // the interstitial that the last one made.
        InterstitialAd first = MainActivity.facebookInterstitial;
        // commit() writes synchronously, so the empty id is stored before the resume. The Facebook
        // stub answers an empty placement id with onError.
        main.getSharedPreferences("Interstitial_id", 0).edit().putString("fb_Interstitial_id", "").commit();
        controller.pause().resume();
        // In the stub this flag is set only by destroy().
        assertTrue(first.isAdInvalidated());
        assertEquals(List.of("AdColony", "StartApp", "StartApp", "Appodeal"), shown(main));
        // Each pending flag must be cleared once its ad has shown.
        assertFalse(MainActivity.medianAdsPending || MainActivity.adColonyPending || MainActivity.startAppPending);

        // Appodeal's median flag off: AdColony's median ad instead.
        Device.flag("Appodeal_Median_status", false);
        Device.flag("Adcoloney_is_active", false);
        Device.flag("StartApp_Ads_Status", false);
        controller.pause().resume();
        assertEquals(List.of("StartApp", "AdColony"), shown(main));

        // Nothing pending: showMedianAds shows nothing.
        assertEquals(List.of(), shown(main));
    }
}

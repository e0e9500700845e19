/*
 * Robolectric tests of MainActivity's temperature screen. They cover the overheating threshold,
 * the app list, the cool-down flow through ScanCPUActivity, the guard after a recent cooling and
 * the list animators. Each test sends the battery reading before building the activity.
 */
package techno.info.cpucoolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import app.ads.AppInfo;
import app.animation.FadeSlideAnimator;
import app.animation.SlideInAnimator;
import techno.info.cpucooler.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start(int tenths) {
        // The broadcast must be sent before the activity is built and set up, so the reading is
        // there when it looks.
        Device.battery(tenths);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static int drawableId(android.widget.ImageView view) {
        // The shadow drawable remembers the resource it was inflated from, which identifies the
        // image shown.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void overheatedReadingListsUpToSixApps() throws Exception {
        // Seven installed apps, but the list shown stops at six.
        for (int i = 1; i <= 7; i++) {
            Device.install("com.example.app" + i, 45_300_000L);
        }
        MainActivity main = start(345);

        assertEquals("OVERHEATED", text(main.mainStatusText));
        assertEquals("34.5 \u00b0C", text(main.batteryTempText));
        assertEquals(R.drawable.ic_cpu_cooler_bg, drawableId(main.tempImage));
        assertEquals(R.drawable.ic_before_cpu_cooler_icon, drawableId(main.tempIconImage));
        assertEquals(6, MainActivity.installedApps.size());
        assertEquals("65MB", MainActivity.installedApps.get(0).label);
        assertEquals(6, main.appsRecyclerView.getAdapter().getItemCount());
        // tC counts overheated readings: one launch gives 1, and MenuAndDialogsTest shows the
        // rating prompt at 10.
        assertEquals(1, main.getPrefs().getInt("tC", 0));
    }

    @Test
    public void thirtyDegreesIsTheFirstOverheatedReading() {
        // 299 tenths is 29.9 °C and reads GOOD; 300 tenths, exactly 30.0 °C, already reads
        // OVERHEATED.
        MainActivity good = start(299);
        assertEquals("GOOD", text(good.mainStatusText));
        assertEquals("29.9 \u00b0C", text(good.batteryTempText));
        // Below the threshold no app list is built and tC is not counted.
        assertNull(good.appsRecyclerView.getAdapter());
        assertEquals(0, good.getPrefs().getInt("tC", 0));

        assertEquals("OVERHEATED", text(start(300).mainStatusText));
    }

    @Test
    public void coolDownScansOnceThenShowsNormal() {
        MainActivity main = start(345);
        main.coolButton.performClick();

        // The click stores the cooling time under COOLER_LAST_UPDATE and opens the scan screen.
        assertTrue(main.getSharedPreferences("APPS_CONFIGS", 0).getLong("COOLER_LAST_UPDATE", 0) > 0);
        assertEquals(ScanCPUActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Two seconds of main-looper time let the posted cooling step run, which changes the
        // status and the shown reading to 25.6 °C.
        Device.idle(2000);
        assertEquals("NORMAL", text(main.mainStatusText));
        assertEquals("25.6 \u00b0C", text(main.batteryTempText));
        assertEquals(R.drawable.ic_after_cooling_icon, drawableId(main.tempIconImage));
        assertNull(main.appsRecyclerView.getAdapter());

        main.coolButton.performClick();
        // After cooling, a second click starts no new scan and only shows a toast.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("Temperature is Already Normal.", toastText());
    }

    @Test
    public void startWithinTwentyMinutesOfCoolDownTakesNoReading() {
        start(345).coolButton.performClick();
        // A new launch right after a cooling shows GOOD despite the 34.5 °C reading, and its toast
        // text differs from the NORMAL case.
        MainActivity again = start(345);

        assertEquals("GOOD", text(again.mainStatusText));
        again.coolButton.performClick();
        assertEquals("CPU Temperature is Already Normal.", toastText());
    }

    private static String toastText() {
        // The toast uses a custom layout, so its text is read from textView1.
        return text(ShadowToast.getLatestToast().getView().findViewById(R.id.textView1));
    }

    @Test
    public void listAnimatorsFinishAddsAndRemoves() throws Exception {
        Device.install("com.example.one", 1_000_000L);
        Device.install("com.example.two", 2_000_000L);
        MainActivity main = start(345);
        RecyclerView list = main.appsRecyclerView;
        assertTrue(list.getItemAnimator() instanceof FadeSlideAnimator);
        // A short idle lets the first layout and the initial add animations run out.
        Device.idle(100);

        AppInfo added = new AppInfo();
        added.label = "99MB";
        // The adapter reads this shared static list, so appending and notifying position 2 adds a
        // third row.
        MainActivity.installedApps.add(added);
        list.getAdapter().notifyItemInserted(2);
        // Three seconds covers the delay of position 2 (a quarter duration a position) plus the
        // animation itself.
        Device.idle(3000);
        assertEquals(3, list.getChildCount());
        assertFalse(list.getItemAnimator().isRunning());
        // Alpha 1 and no offset is what the animator's reset leaves once an add finishes.
        assertEquals(1f, list.getChildAt(2).getAlpha(), 0f);
        assertEquals(0f, list.getChildAt(2).getTranslationY(), 0f);

        list.setItemAnimator(new SlideInAnimator());
        MainActivity.installedApps.remove(0);
        list.getAdapter().notifyItemRemoved(0);
        Device.idle(3000);
        // isRunning turns false only when all four holder lists are empty, so the removal was
        // fully reported.
        assertFalse(list.getItemAnimator().isRunning());
        assertEquals(2, list.getChildCount());
    }
}

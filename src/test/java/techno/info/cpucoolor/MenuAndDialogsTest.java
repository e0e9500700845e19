/*
 * Robolectric tests of MainActivity's options menu, consent form, rating prompt, promo card and
 * update check, plus UpdateActivity's button. Each test drives the activity through shadows and
 * reads either the intents it started or the latest dialog. The update test sets the "database"
 * property, which the @After method clears.
 */
package techno.info.cpucoolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import techno.info.cpucooler.R;

@RunWith(RobolectricTestRunner.class)
public class MenuAndDialogsTest {

    @After
    public void defaultData() {
        System.clearProperty("database");
    }

    private static String nextUri(android.app.Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next
        // intent started.
        return shadowOf(activity).getNextStartedActivity().getData().toString();
    }

    private static String messageOfLatestDialog() {
        // android.R.id.message is the view holding an AlertDialog's message text.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void menuItemsShareInformAndOpenTheStore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A bare MenuBuilder lets onCreateOptionsMenu be called directly and its items inspected.
        Menu menu = new MenuBuilder(main);
        main.onCreateOptionsMenu(menu);
        assertEquals(6, menu.size());
        // Without the constant_country flag, the consent item is hidden.
        assertFalse(menu.findItem(R.id.action_constant).isVisible());

        shadowOf(main).clickMenuItem(R.id.action_share);
        // Sharing goes through a chooser, so the shared text sits in the wrapped intent under
        // EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=techno.info.cpucooler",
                share.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(main).clickMenuItem(R.id.action_about);
        assertEquals(main.getString(R.string.about_app), messageOfLatestDialog());
        shadowOf(main).clickMenuItem(R.id.action_privacy);
        assertEquals(main.getString(R.string.privacy_app), messageOfLatestDialog());
        shadowOf(main).clickMenuItem(R.id.action_rate);
        assertEquals("market://details?id=techno.info.cpucooler", nextUri(main));
        shadowOf(main).clickMenuItem(R.id.action_more);
        // "More" opens the developer's page, so only the path is checked.
        assertTrue(nextUri(main).contains("/store/apps/developer?id="));
    }

    @Test
    public void consentFormStoresTheChoice() {
        // With constant_country on, the consent item becomes visible.
        Device.flag("constant_country", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = new MenuBuilder(main);
        main.onCreateOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.action_constant).isVisible());

        shadowOf(main).clickMenuItem(R.id.action_constant);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the button posted before the result is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.personalizedConsent);
        // The choice is kept in the consent information as well as in the activity field.
        assertEquals(e.e.a.a.c_2.PERSONALIZED, e.e.a.g_2.b(main).e_4.c());

        shadowOf(main).clickMenuItem(R.id.action_constant);
        // The negative button records non-personalized consent.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.personalizedConsent);
    }

    @Test
    public void ratingDialogShowsAfterTenOverheatedReadingsUntilAnswered() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // With tC at its start value, no rating prompt appears.
        assertNull(ShadowDialog.getLatestDialog());
        main.getPrefs().edit().putInt("tC", 10).commit();

        // The prompt is checked on resume, so pause and resume after setting tC to 10 shows it.
        controller.pause().resume();
        AlertDialog rating = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        rating.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Answering with the negative button also marks the rating as asked.
        assertTrue(main.getPrefs().getBoolean("RatingAsked", false));

        controller.pause().resume();
        // The latest dialog is still the earlier one, so no new prompt was built once RatingAsked
        // was set.
        assertEquals(rating, ShadowDialog.getLatestDialog());

        // Clearing RatingAsked shows the prompt again, and this time the positive button opens the
        // store and sets the flag.
        main.getPrefs().edit().putBoolean("RatingAsked", false).commit();
        controller.pause().resume();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=techno.info.cpucooler", nextUri(main));
        assertTrue(main.getPrefs().getBoolean("RatingAsked", false));
    }

    @Test
    public void promoCardShowsAnAppThatIsNotInstalled() throws Exception {
        Device.flag("my_ads_Status", true);
        // The flag plus name, detail and package fill the promo card.
        Device.context().getSharedPreferences("my_ads_Status", 0).edit().putString("my_ads_name", "Age Calculator")
                .putString("my_ads_detail", "Your age").putString("my_ads_package", "techno.info.agecalculator").commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();

        assertEquals(View.VISIBLE, main.myAdsLayout.getVisibility());
        assertEquals("Age Calculator", main.myAdsTitle.getText().toString());
        // The icon is set as the view's background, and it is the drawable for this package.
        assertEquals(R.drawable.age_calculator, shadowOf(main.myAdsIcon.getBackground()).getCreatedFromResId());
        main.myAdsLayout.performClick();
        assertEquals("market://details?id=techno.info.agecalculator", nextUri(main));

        // Once the promoted package is installed, even as a one-byte APK, the next resume hides
        // the card.
        Device.install("techno.info.agecalculator", 1);
        controller.pause().resume();
        assertEquals(View.GONE, main.myAdsLayout.getVisibility());

        // A package with no matching promo and an empty detail also leaves the card hidden.
        Device.context().getSharedPreferences("my_ads_Status", 0).edit().putString("my_ads_package", "other.app")
                .putString("my_ads_detail", "").commit();
        controller.pause().resume();
        assertEquals(View.GONE, main.myAdsLayout.getVisibility());
    }

    @Test
    public void updateCheckOpensUpdateScreenForAnotherCode() throws Exception {
        Device.flag("Update_status", true);
        // With the default data, the update check lets the activity keep running.
        MainActivity current = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(current.isFinishing());

        // A data file whose code is 12 makes MainActivity finish and open UpdateActivity.
        Device.database("code=12\n");
        MainActivity old = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(old.isFinishing());
        Intent update = shadowOf(old).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());

        // UpdateActivity is built from the intent MainActivity started, and its button must open
        // this app's market page.
        UpdateActivity screen = Robolectric.buildActivity(UpdateActivity.class, update).setup().get();
        screen.findViewById(R.id.update_button).performClick();
        assertEquals("market://details?id=techno.info.cpucooler", nextUri(screen));
    }
}

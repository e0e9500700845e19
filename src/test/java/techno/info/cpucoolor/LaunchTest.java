/*
 * Robolectric tests of SplashActivity. With the default data, the first test checks the stored
 * values and the MainActivity intent. The second writes a small data file and checks that only "0"
 * turns a flag off, that a missing key keeps the old value, and that stored consent reaches
 * MainActivity.
 */
package techno.info.cpucoolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void defaultData() {
        // The second test points "database" at its own file. Clearing the property lets the next
        // test read the default data.
        System.clearProperty("database");
    }

    private static SharedPreferences prefs(String name) {
        return Device.context().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void launchStoresRemoteSettingsAndOpensMainActivity() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default here is true, so the assertion passes only when the extra is present and
        // false.
        assertFalse(next.getBooleanExtra("consent", true));
        assertTrue(splash.isFinishing());
        assertTrue(prefs("my_ads_Status").getBoolean("is_active", false));
        assertEquals("Age Calculator", prefs("my_ads_Status").getString("my_ads_name", ""));
        assertEquals("techno.info.agecalculator", prefs("my_ads_Status").getString("my_ads_package", ""));
        // The AdColony id is stored in the Adcoloney_is_active file, not in a file of its own.
        assertEquals("vz00000000000000000", prefs("Adcoloney_is_active").getString("AdColoney_interstial_id", ""));
        assertEquals("200000001", prefs("StartApp_Ads_AppId").getString("startapp_id", ""));
        assertTrue(prefs("Update_status").getBoolean("is_active", false));
        // Only the key's length is checked: the default data gives 47 characters.
        assertEquals(47, prefs("Appodeal_key").getString("Appodeal_key", "").length());
    }

    @Test
    public void onlyZeroTurnsAFlagOffAndAMissingKeyKeepsTheOldValue() throws Exception {
        // "0" turns a flag off, while "false" and the empty value both leave it on. Appodeal_key
        // has no line, so the value stored earlier must survive.
        Device.database("Interstitial_status=0\nUpdate_status=false\nconstant_country=\n"
                + "StartApp_Ads_Status=0\nAdcoloney_is_active=1\n");
        prefs("Appodeal_key").edit().putString("Appodeal_key", "earlier").commit();
        prefs("consent_sdk").edit().putString("status", "PARTLY_PERSONALIZED").commit();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertFalse(prefs("Interstitial_status").getBoolean("is_active", true));
        assertFalse(prefs("StartApp_Ads_Status").getBoolean("is_active", true));
        // The text "false" is not "0", so the flag stays on.
        assertTrue(prefs("Update_status").getBoolean("is_active", false));
        assertTrue(prefs("constant_country").getBoolean("is_active", false));
        assertTrue(prefs("Adcoloney_is_active").getBoolean("is_active", false));
        // No Appodeal_key line means its listener never stores a new value, and "earlier" stays.
        assertEquals("earlier", prefs("Appodeal_key").getString("Appodeal_key", ""));
        // The default is false, so the assertion passes only when the extra is present and true.
        assertTrue(shadowOf(splash).getNextStartedActivity().getBooleanExtra("consent", false));
    }
}

/*
 * Static helpers that set the simulated device state activities read in Robolectric tests. They
 * cover the sticky battery broadcast, preference flags, a data file named by the "database" system
 * property, the main looper's clock and the shadow package manager. All of them act on the one
 * test application context, so what a helper sets is what the activity under test sees.
 */
package techno.info.cpucoolor;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The host's part that the app reads: the battery broadcast and the installed packages. */
public class Device {

    public static Context context() {
        // The Robolectric application, so preferences, broadcasts and packages set here are shared
        // with every activity the test builds.
        return RuntimeEnvironment.getApplication();
    }

    /** Sends the sticky battery broadcast with the temperature in tenths of a degree. */
    public static void battery(int tenths) {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        battery.putExtra(BatteryManager.EXTRA_TEMPERATURE, tenths);
        // Being sticky, the reading is kept for receivers registered later, and each call replaces
        // the last one.
        context().sendStickyBroadcast(battery);
    }

    /** Turns a remote flag on or off as SplashActivity stores it. */
    public static void flag(String file, boolean on) {
        // commit writes synchronously, so the flag is stored before the next activity is built.
        // Mode 0 is MODE_PRIVATE.
        context().getSharedPreferences(file, 0).edit().putBoolean("is_active", on).commit();
    }

    /** Points the database stand-in at a new data file with these lines; tests clear "database". */
    public static void database(String lines) throws IOException {
        // Each call makes a new file, removed when the JVM exits. Only the system property decides
        // which file is read.
        File data = File.createTempFile("database", ".properties");
        data.deleteOnExit();
        Files.writeString(data.toPath(), lines);
        System.setProperty("database", data.getPath());
    }

    /** Runs the main looper with the clock moved on by that many milliseconds. */
    public static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Installs a non-system package with an icon, whose APK file is the given number of bytes long. */
    public static void install(String packageName, long bytes) throws IOException {
        File apk = File.createTempFile(packageName, ".apk");
        apk.deleteOnExit();
        try (RandomAccessFile file = new RandomAccessFile(apk, "rw")) {
            // setLength gives the file its size without writing any content, so a 45 MB APK costs
            // no write time.
            file.setLength(bytes);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // A fresh ApplicationInfo has flags 0, so FLAG_SYSTEM is clear and the package counts as a
        // user app.
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(context().getPackageManager()).installPackage(info);
        // Each installed app gets a blue icon, so code that loads application icons finds one.
        shadowOf(context().getPackageManager()).setApplicationIcon(packageName, new ColorDrawable(Color.BLUE));
    }
}

/*
 * Runs the app's main screen: it reads the battery temperature and, at 30 °C or more, switches the
 * screen to an overheated state and fills a horizontal list with up to six non-system installed
 * apps. The cool button records the time and opens ScanCPUActivity, then resets the screen to a
 * normal state. Around this, the activity sets up and shows ads from Appodeal, StartApp, AdColony
 * and Facebook, each switched on by flags in shared preferences. The static fields let
 * showInterstitialAds and showMedianAds run from other screens: AdColony callbacks set the pending
 * flags, and those methods read and clear them. It also holds the menu actions, the promoted-app
 * banner, a rating prompt and a consent form.
 */
package techno.info.cpucoolor;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.BannerCallbacks;
import com.appodeal.ads.InterstitialCallbacks;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import e.e.a.c_2;

import app.ads.AlertCancelListener;
import app.ads.AlertDismissListener;
import app.ads.AppInfo;
import app.ads.MainInterstitialAdListener;
import app.ads.RecyclerAppsAdapter;
import app.ads.UpdateCheckListener;
import app.animation.FadeSlideAnimator;
import app.animation.SlideInAnimator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import techno.info.cpucooler.R;

public class MainActivity extends AppCompatActivity {
    /**
     * Set to true by the AdColony listener from configureAdColony when a request is not filled;
     * showInterstitialAds reads it and clears it after a StartApp ad has been shown.
     */
    public static boolean startAppMedianPending;
    /**
     * Read by showMedianAds to decide whether to show the AdColony interstitial; onResume and
     * showMedianAds reset it to false.
     */
    public static boolean adColonyPending;
    /**
     * Set to true by the listener from configureAdColonyMedian when a request is not filled;
     * showMedianAds reads it before showing StartApp and then clears it.
     */
    public static boolean startAppPending;
    /**
     * Acts as a gate: showMedianAds does nothing unless this is true, and it clears this flag once
     * it has run.
     */
    public static boolean medianAdsPending;
    /**
     * Holds the last filled AdColony interstitial; both listeners write it. It is static, so the
     * static show methods can reach it without an activity instance.
     */
    public static AdColonyInterstitial adColonyInterstitial;
    public final String tag = MainActivity.class.getSimpleName();
    /**
     * Backs the recycler's adapter. updateTemperature replaces it with a fresh list on each
     * overheated reading, and scanInstalledApps appends to it.
     */
    public static List<AppInfo> installedApps;
    /**
     * Static, so showInterstitialAds can show it. onResume rebuilds it and onDestroy destroys it.
     */
    public static InterstitialAd facebookInterstitial;
    public TextView mainStatusText;
    public TextView secondaryStatusText;
    public Button coolButton;
    public TextView noOverheatText;
    public ImageView tempImage;
    public ImageView tempIconImage;
    public RecyclerAppsAdapter appsAdapter;
    public RecyclerView appsRecyclerView;
    public TextView batteryTempText;
    /**
     * Counts the non-system apps added across scans. It is never reset, so once it passes 5, later
     * scans add nothing more.
     */
    public int appsAddedCount = 0;
    /**
     * Degrees Celsius, found by dividing the raw tenths value by 10.
     */
    public float temperature;
    /**
     * Passed to Appodeal, StartApp and AdColony as the consent choice. It must be set before
     * initAds runs, which onCreate does.
     */
    public boolean personalizedConsent;
    public c_2 consentManager;
    public ImageView myAdsIcon;
    public TextView myAdsTitle;
    public TextView myAdsDetail;
    public RelativeLayout myAdsLayout;
    public RelativeLayout allAdsLayout;
    /**
     * Stays null until setupMyAds shows the promoted app; onPause cancels it inside a try, so the
     * null case is absorbed.
     */
    public Animation fadeAnimation;
    /**
     * Shared by every AdColony request. Whichever of configureAdColony and configureAdColonyMedian
     * ran last decides which pending flag a failed fill sets.
     */
    public AdColonyInterstitialListener interstitialListener;
    public AdColonyAdOptions adOptions;

    /**
     * Passes any broadcast it gets straight to updateTemperature, which redraws the screen from
     * that intent.
     */
    public BroadcastReceiver temperatureReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateTemperature(intent);
            Log.e("makeStabilityScanning ", " makeStabilityScanning ");
        }
    };

    /**
     * Reads the battery temperature from the given intent, or from the sticky battery broadcast
     * when the intent is null, and shows it. At 30 °C or more it bumps the overheat counter,
     * switches the screen to the overheated state, rewires the cool button and starts a new app
     * scan. The catch around everything means a missing view or a null intent leaves the screen as
     * it was.
     */
    public final void updateTemperature(Intent intent) {
        Log.e("temp ", "temp " + intent);
        try {
            if (intent == null) {
                // With a null receiver, registerReceiver registers nothing and only returns the
                // last sticky ACTION_BATTERY_CHANGED intent, so the current reading is available
                // right away.
                IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
                intent = registerReceiver(null, batteryFilter);
            }
            // EXTRA_TEMPERATURE is given in tenths of a degree, so a raw 345 becomes 34.5 °C. If
            // the extra is absent, the default 21 gives 2.1 °C, which stays below the threshold.
            temperature = (intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 21) / 10f);
            Log.e("temp ", "temp " + temperature);
            batteryTempText.setText(temperature + " \u00b0C");
            // Only readings at or above 30 °C count. For example, 30.0 takes this branch while
            // 29.9 keeps the screen as it is.
            if (temperature >= 30) {
                // "tC" lives in this activity's private preferences. showRatingDialog reads it and
                // offers the rating prompt once it exceeds 9, that is, after ten overheated
                // readings.
                int overheatCount = getPrefs().getInt("tC", 0);
                SharedPreferences.Editor prefsEditor = getPrefs().edit();
                prefsEditor.putInt("tC", overheatCount + 1);
                prefsEditor.commit();
                // A new list is made on every overheated reading, so apps from an earlier scan are
                // dropped. The adapter built below wraps this same list, and scanInstalledApps
                // appends to it.
                installedApps = new ArrayList<AppInfo>();
                tempImage.setImageResource(R.drawable.ic_cpu_cooler_bg);
                tempIconImage.setImageResource(R.drawable.ic_before_cpu_cooler_icon);
                mainStatusText.setText("OVERHEATED");
                mainStatusText.setTextColor(Color.parseColor("#F63030"));
                secondaryStatusText.setText("Some apps are causing problem hit cool down");
                noOverheatText.setText("");

                // This first tap handler runs the cooling flow only once, because it swaps in a
                // toast-only handler below. Later taps just say the temperature is already normal.
                coolButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SharedPreferences.Editor sharedPrefEdit = getSharedPreferences("APPS_CONFIGS", Context.MODE_PRIVATE).edit();
                        // onCreate compares this timestamp to the current time and skips the
                        // temperature check for 20 minutes after a tap.
                        sharedPrefEdit.putLong("COOLER_LAST_UPDATE", System.currentTimeMillis());
                        sharedPrefEdit.commit();
                        Intent intent = new Intent(getApplicationContext(), ScanCPUActivity.class);
                        startActivity(intent);
                        // Two seconds after ScanCPUActivity is launched, the screen switches back
                        // to the normal state. The shown temperature is set to a fixed 25.6 °C,
                        // and the adapter is removed so the list empties.
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                noOverheatText.setText("Everything is fine No App Causing Overheating");
                                noOverheatText.setTextColor(Color.parseColor("#4e5457"));

                                mainStatusText.setText("NORMAL");
                                mainStatusText.setTextColor(Color.parseColor("#39c900"));
                                secondaryStatusText.setText("CPU Temperature is Good");
                                secondaryStatusText.setTextColor(Color.parseColor("#4e5457"));
                                tempIconImage.setImageResource(R.drawable.ic_after_cooling_icon);
                                tempImage.setImageResource(R.drawable.ic_ultra_power_mode_rounded_bg);
                                batteryTempText.setText("25.6 \u00b0C");
                                appsRecyclerView.setAdapter(null);
                            }
                        }, 2000);

                        // Replaces the handler that is running right now, so any tap after the
                        // first goes here.
                        coolButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                LayoutInflater inflater = getLayoutInflater();
                                // Inflating with a null parent means the toast layout's root
                                // layout parameters are not applied. That does not matter here,
                                // because the toast sizes its own view.
                                View toastLayout = inflater.inflate(R.layout.my_toast,null);

                                TextView text = toastLayout.findViewById(R.id.textView1);
                                text.setText("Temperature is Already Normal.");

                                Toast toast = new Toast(getApplicationContext());
                                // Centres the toast vertically, shifted 70 pixels down.
                                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 70);
                                toast.setDuration(Toast.LENGTH_LONG);

                                toast.setView(toastLayout);
                                toast.show();
                            }
                        });
                    }
                });

                appsRecyclerView.setItemAnimator(new SlideInAnimator());
                appsRecyclerView.getItemAnimator().setAddDuration(10000);

                // The adapter must exist before scanInstalledApps runs, because that method calls
                // notifyDataSetChanged on it for each app it adds.
                appsAdapter = new RecyclerAppsAdapter(installedApps);
                LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                appsRecyclerView.setLayoutManager(horizontalLayoutManager);
                appsRecyclerView.setItemAnimator(new FadeSlideAnimator(new OvershootInterpolator(1f)));
                appsRecyclerView.computeHorizontalScrollExtent();
                appsRecyclerView.setAdapter(appsAdapter);
                // Runs synchronously on the main thread and appends to installedApps while the
                // list is already showing.
                scanInstalledApps();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Uses the activity-scoped preferences from getPreferences, which are separate from the named
     * files used elsewhere. Both the "tC" counter and the "RatingAsked" flag are kept here.
     */
    public final SharedPreferences getPrefs() {
        return getPreferences(Context.MODE_PRIVATE);
    }

    /**
     * Restores the consent choice, starts the ad SDKs and then builds the screen in a default good
     * state. If 20 minutes or more have passed since the last cool-down, it re-reads the real
     * temperature, which may switch the screen to overheated. Each stage sits in its own try, so a
     * failure in one does not stop the later ones.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        try {
            // On a fresh start the choice comes from the "consent" extra that createConsentIntent
            // writes. When the activity is re-created, it is read instead from the stored status
            // through g_2.
            if (savedInstanceState == null) {
                personalizedConsent = getIntent().getBooleanExtra("consent", false);
            } else {
                e.e.a.a consentInformation = e.e.a.g_2.b(this).e_4;
                e.e.a.a.c_2 status = (consentInformation == null) ? e.e.a.a.c_2.UNKNOWN : consentInformation.c();
                // Both PERSONALIZED and PARTLY_PERSONALIZED count as consent here. An unknown
                // status, including a null status object, counts as no consent.
                personalizedConsent = (status == e.e.a.a.c_2.PERSONALIZED
                        || status == e.e.a.a.c_2.PARTLY_PERSONALIZED);
            }
        } catch (Exception ignored) {
        }
        try {
            // Must come after the consent block above, because every SDK set up inside it takes
            // personalizedConsent.
            initAds();

        } catch (Exception ignored) {
        }
        try {
            appsRecyclerView = findViewById(R.id.recycler_view);
            allAdsLayout = findViewById(R.id.all_ads);
            tempIconImage = findViewById(R.id.iv_tempimg);
            tempImage = findViewById(R.id.tempimg);
            mainStatusText = findViewById(R.id.showmain);
            secondaryStatusText = findViewById(R.id.showsec);
            coolButton = findViewById(R.id.coolbutton);
            noOverheatText = findViewById(R.id.nooverheating);
            myAdsIcon = findViewById(R.id.icon);
            myAdsTitle = findViewById(R.id.title);
            myAdsDetail = findViewById(R.id.detail);
            myAdsLayout = findViewById(R.id.myads);

            try {
                coolButton.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.bounce));
            } catch (Exception ignr) {

            }
            tempIconImage.setImageResource(R.drawable.ic_after_cooling_icon);
            tempImage.setImageResource(R.drawable.ic_ultra_power_mode_rounded_bg);
            mainStatusText.setText("GOOD");
            mainStatusText.setTextColor(Color.parseColor("#39c900"));
            secondaryStatusText.setText("CPU Temperature is Good");
            secondaryStatusText.setTextColor(Color.parseColor("#4e5457"));
            noOverheatText.setText("Everything is fine No App Causing Overheating");
            noOverheatText.setTextColor(Color.parseColor("#4e5457"));
            coolButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LayoutInflater inflater = getLayoutInflater();
                    View toastLayout = inflater.inflate(R.layout.my_toast, null);

                    TextView text = toastLayout.findViewById(R.id.textView1);
                    text.setText("CPU Temperature is Already Normal.");

                    Toast toast = new Toast(getApplicationContext());
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 70);
                    toast.setDuration(Toast.LENGTH_LONG);

                    toast.setView(toastLayout);
                    toast.show();
                }
            });
            batteryTempText = findViewById(R.id.batterytemp);
            try {
                // The "temperature" extra is in tenths like the battery value. Without it the
                // default 21 becomes 2.1, and the value is only logged; updateTemperature may
                // overwrite it below.
                temperature = getIntent().getIntExtra("temperature", 21) / 10f;
                Log.e("temp ", "temp " + temperature);
            } catch (Exception ignored) {
            }
            long lastScanDate = getSharedPreferences("APPS_CONFIGS", Context.MODE_PRIVATE).getLong("COOLER_LAST_UPDATE", 0L);
            // 20 × 60 × 1000 = 1,200,000 ms, or 20 minutes. When no tap has ever been stored the
            // timestamp is 0, so the check always runs.
            if (System.currentTimeMillis() - lastScanDate >= 20 * 60 * 1000) {
                // make scanning
                updateTemperature(null);
            }
            Log.e("Temperrature", "" + temperature);

        } catch (Exception ignored) {
        }
    }

    /**
     * Inflates the menu and shows the consent item only when the "constant_country" preference has
     * is_active set.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        MenuItem consentItem = menu.findItem(R.id.action_constant);
        try {
            consentItem.setVisible(false);
            SharedPreferences pref = getSharedPreferences("constant_country", Context.MODE_PRIVATE);
            boolean add = pref.getBoolean("is_active", false);
            if (add) {
                consentItem.setVisible(true);
            } else {
                consentItem.setVisible(false);
            }
        } catch (Exception ignr) {
        }
        return true;
    }

    /**
     * Cleanup happens after super.onDestroy. Each step has its own try: unregisterReceiver throws
     * IllegalArgumentException when the receiver is not registered, which would otherwise end the
     * method before the Facebook ad is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            unregisterReceiver(temperatureReceiver);
        } catch (Exception ignored) {
        }
        try {
            if (facebookInterstitial != null) {
                facebookInterstitial.destroy();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Handles the menu. Each known item consumes the event by returning true, and unknown items go
     * to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Shares a plain-text store link built from this app's own package name.
                String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share via"));
                return true;
            case R.id.action_about:
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setMessage(getText(R.string.about_app));
                alertDialogBuilder.setTitle("About");
                alertDialogBuilder.setPositiveButton("OK", new AlertDismissListener(this));
                alertDialogBuilder.setCancelable(true);
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
                return true;
            case R.id.action_privacy:
                AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(this);
                alertDialogBuilder1.setMessage(getText(R.string.privacy_app));
                alertDialogBuilder1.setTitle("Privacy Policy");
                alertDialogBuilder1.setPositiveButton("OK", new AlertCancelListener(this));
                alertDialogBuilder1.setCancelable(true);
                AlertDialog alertDialog1 = alertDialogBuilder1.create();
                alertDialog1.show();
                return true;
            case R.id.action_rate:
                openStorePage();
                return true;

            case R.id.action_more:
                Uri uri1 = Uri.parse("https://play.google.com/store/apps/developer?id=Example-Developer");
                Intent goToMarket1 = new Intent(Intent.ACTION_VIEW, uri1);
                // NO_HISTORY keeps the store screen off the back stack, and MULTIPLE_TASK lets it
                // start in a new task.
                goToMarket1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket1);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Example-Developer")));
                }
                return true;

            case R.id.action_constant:
                try {
                    // The try keeps a failing consent form from breaking menu handling.
                    showConsentForm();
                } catch (Exception ignored) {
                }
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Hides Appodeal ad type 4 and stops the promoted-app fade while the screen is not visible.
     * Both run in try blocks, so an uninitialised SDK or a null animation is absorbed.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            Appodeal.hide(MainActivity.this, 4);
        } catch (Exception ignr) {

        }
        try {
            fadeAnimation.cancel();
        } catch (Exception ignr) {

        }
    }

    /**
     * Clears the four pending ad flags and then, for each provider flagged active in preferences,
     * refreshes the banners, SDK init, update check and interstitials. It also offers the rating
     * prompt. Each provider sits in its own try, so one failure does not skip the rest.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Resetting here means a failed fill from an earlier screen cannot trigger a fallback ad
        // after the user returns.
        adColonyPending = false;
        startAppMedianPending = false;
        startAppPending = false;
        medianAdsPending = false;
        try {
            setupMyAds();
        } catch (Exception ignr) {

        }
        final SharedPreferences sharedPreferences = this.getSharedPreferences("Appodeal_banner_ads_is_active", Context.MODE_PRIVATE);
        final boolean isAdActive = sharedPreferences.getBoolean("is_active", false);
        boolean isAdDelegateClicked = this.getSharedPreferences("Appodeal_delay_banner", Context.MODE_PRIVATE).getBoolean("click", false);
        // The banner container is made visible only when the Appodeal banner flag is on; otherwise
        // the layout's own visibility stays as it is.
        if (isAdActive) {
            allAdsLayout.setVisibility(View.VISIBLE);
            if (!isAdDelegateClicked) {
                Appodeal.show(this, 64);
            } else {
                Appodeal.show(this, 64);
            }
        }

        try {
            showRatingDialog();
        } catch (Exception ignored) {
        }
        try {
            SharedPreferences appIdpreferences = this.getSharedPreferences("StartApp_Ads_AppId", Context.MODE_PRIVATE);
            String appId = appIdpreferences.getString("startapp_id", "");
            SharedPreferences pref1 = this.getSharedPreferences("StartApp_Ads_Status", MODE_PRIVATE);
            boolean add = pref1.getBoolean("is_active", false);
            if (add) {
                // The third argument turns return ads on or off. When StartApp is inactive the SDK
                // is still set up, but with return ads and the splash disabled.
                StartAppSDK.init(this, appId, true);
            } else {
                StartAppSDK.init(this, appId, false);
                StartAppSDK.enableReturnAds(false);
                StartAppAd.disableSplash();
            }

        } catch (Exception ignored) {
        }

        try {
            SharedPreferences status = getSharedPreferences("Update_status", Context.MODE_PRIVATE);
            boolean is_on = status.getBoolean("is_active", false);
            if (is_on) {
                // Registers UpdateCheckListener on the chain reached through f_2, only when
                // "Update_status" is active.
                e.g.c.i.f_2.a().b("code").a(new UpdateCheckListener(MainActivity.this));
            }

        } catch (Exception ignr) {
        }
        try {
            SharedPreferences prefs = getSharedPreferences("Adcoloney_is_active", MODE_PRIVATE);
            boolean is_active = prefs.getBoolean("is_active", false);
            if (is_active) {
                // Must run before the request further down, because it creates the listener and
                // options that request uses.
                configureAdColony();
            }
        } catch (Exception ignored) {
        }
        try {
            SharedPreferences status = getSharedPreferences("Interstitial_status", Context.MODE_PRIVATE);
            boolean add = status.getBoolean("is_active", false);
            if (add) {
                SharedPreferences pref2 = getSharedPreferences("Interstitial_id", Context.MODE_PRIVATE);
                String id2 = pref2.getString("fb_Interstitial_id", "");
                // A new interstitial is created and loaded on every resume with the stored
                // placement id, which defaults to an empty string; the one before it is destroyed.
                // The field is static, so showInterstitialAds can reach it from elsewhere.
                if (facebookInterstitial != null) {
                    facebookInterstitial.destroy();
                }
                facebookInterstitial = new InterstitialAd(MainActivity.this, id2);
                facebookInterstitial.setAdListener(new MainInterstitialAdListener(MainActivity.this));
                facebookInterstitial.loadAd();
            }
        } catch (Exception ignr) {
        }
        try {
            String interstitial_id = this.getSharedPreferences("Adcoloney_is_active", Context.MODE_PRIVATE).getString("AdColoney_interstial_id", "");
            SharedPreferences adColoneyPref = this.getSharedPreferences("Adcoloney_is_active", Context.MODE_PRIVATE);
            boolean isActive = adColoneyPref.getBoolean("is_active", false);

            // Requests a new ad only when none is held or the held one has expired. On a first
            // resume, interstitialListener comes from whichever configure method ran.
            if (isActive && (adColonyInterstitial == null
                    || adColonyInterstitial.isExpired())) {
                AdColony.requestInterstitial(interstitial_id, interstitialListener, adOptions);
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Walks every installed package, skipping one fixed name. For each, it builds an AppInfo with
     * an icon and a size label, and adds non-system apps to installedApps until six have been
     * added. On the seventh non-system app it unregisters the receiver and stops. Expects
     * installedApps and appsAdapter to be set, as updateTemperature does first.
     */
    public void scanInstalledApps() {
        PackageManager localPackageManager = getPackageManager();
        List<ApplicationInfo> packages = localPackageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        AppInfo appInfo;
        if (packages != null) {
            loop:
            for (int i = 0; i < packages.size(); i += 1) {
                ApplicationInfo appsInfo = packages.get(i);
                String packageName = appsInfo.packageName;
                Log.e("packageName-->", packageName + "");
                // This one package is left out of the list whatever its flags are.
                if (!packageName.equals("fast.cleaner.battery.saver")) {
                    try {
                        String appName = (String) localPackageManager.getApplicationLabel(localPackageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA));
                        appInfo = new AppInfo();

                        // The size is taken from the APK file at publicSourceDir. A missing file
                        // gives length 0.
                        long size = new File(localPackageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).publicSourceDir).length();
                        Log.e("SIZE", "" + size / 1000000);
                        // The label adds 20 to whole megabytes, using integer division. For
                        // example, 35,400,000 bytes gives 35, so the label is "55MB", and a 0-byte
                        // file shows "20MB".
                        appInfo.label = (20 + size / 1000000) + "MB";

                        ApplicationInfo ai = localPackageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                        appInfo.icon = getPackageManager().getApplicationIcon(packages.get(i).packageName);
                        Log.e("ico-->", appInfo.icon + "");
                        // System apps are never added; they only trigger a refresh.
                        boolean isSystemApp = ((ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
                        if (isSystemApp) {
                            appsAdapter.notifyDataSetChanged();
                        } else {
                            // The check happens before the increment, so counts 0 through 5 pass
                            // and six apps are added in total. When the count reaches 6, the next
                            // non-system app leads to the break.
                            if (appsAddedCount <= 5) {
                                appsAddedCount += 1;
                                installedApps.add(appInfo);
                                appsAdapter.notifyDataSetChanged();
                            } else {
                                try {
                                    unregisterReceiver(temperatureReceiver);
                                    break loop;
                                } catch (Exception ignored) {
                                    break loop;
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e("ERROR", "Unable to find icon for package '" + packageName + "': " + e.getMessage());
                    }
                }
            }
        }
        // The new adapter is not attached to the RecyclerView. The list on screen keeps using the
        // adapter set in updateTemperature, which shares the same list.
        if (installedApps.size() > 1) {
            appsAdapter = new RecyclerAppsAdapter(installedApps);
            appsAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Called once from onCreate with consent already known. It initialises Appodeal with the
     * stored key, StartApp with the stored id and consent, and AdColony in median mode when
     * enabled. It then registers Appodeal callbacks that only log, and sets Facebook ad settings.
     */
    public void initAds() {
        // Tells Appodeal which view in this layout holds banners. It sits outside the try, so a
        // failure here skips the rest of initAds, and onCreate's own try absorbs it.
        Appodeal.setBannerViewId(R.id.appodealBannerView);
        try {
            SharedPreferences key = getSharedPreferences("Appodeal_key", Context.MODE_PRIVATE);
            String id = key.getString("Appodeal_key", "");
            // Automatic caching for ad type 3 is turned off and it is cached once manually just
            // below, so reloading it afterwards is up to explicit calls.
            Appodeal.setAutoCache(3, false);
            Appodeal.disableLocationPermissionCheck();
            Appodeal.disableWriteExternalStoragePermissionCheck();
            // A missing key falls back to an empty string. Ad type 7 is requested, and
            // personalizedConsent sets the consent flag.
            Appodeal.initialize(this, id, 7, personalizedConsent);
            Appodeal.cache(this, 3);
        } catch (Exception ignr) {

        }
        try {
            SharedPreferences appIdpreferences = this.getSharedPreferences("StartApp_Ads_AppId", Context.MODE_PRIVATE);
            String appId = appIdpreferences.getString("startapp_id", "");
            StartAppSDK.init(this, appId);
            // Records the consent choice with the current time as its timestamp.
            StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(), personalizedConsent);
        } catch (Exception ignr) {
        }
        try {
            SharedPreferences adColoneyPref = this.getSharedPreferences("Adcoloney_median_is_active", Context.MODE_PRIVATE);
            boolean isActive = adColoneyPref.getBoolean("is_active", false);

            // The preference is checked here and then read again before the request, so both
            // checks see the same value.
            if (isActive) {
                configureAdColonyMedian();


                String interstitial_id = this.getSharedPreferences("Adcoloney_is_active", Context.MODE_PRIVATE).getString("AdColoney_interstial_id", "");
                SharedPreferences adColonyMedianPref = this.getSharedPreferences("Adcoloney_median_is_active", Context.MODE_PRIVATE);
                boolean isMedianActive = adColonyMedianPref.getBoolean("is_active", false);

                if (isMedianActive && (adColonyInterstitial == null
                        || adColonyInterstitial.isExpired())) {
                    // Uses the zone id stored under the non-median "Adcoloney_is_active" file. The
                    // listener and options come from configureAdColonyMedian just above.
                    AdColony.requestInterstitial(interstitial_id, interstitialListener, adOptions);
                }
            }
        } catch (Exception ignored) {
        }
        // The interstitial callbacks only log load success or failure; the other events are
        // ignored.
        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
            @Override
            public void onInterstitialLoaded(boolean isPrecache) {
                Log.e("Appodeal_fill", "onInterstitialLoaded terstitial ad fill.");
            }

            @Override
            public void onInterstitialFailedToLoad() {
                Log.e("Appodeal_fill", "InonInterstitialFailedToLoad terstitial ad fill.");
            }

            @Override
            public void onInterstitialShown() {

            }

            @Override
            public void onInterstitialShowFailed() {

            }

            @Override
            public void onInterstitialClicked() {

            }

            @Override
            public void onInterstitialClosed() {

            }

            @Override
            public void onInterstitialExpired() {

            }

        });
        Appodeal.setBannerCallbacks(new BannerCallbacks() {

            @Override
            public void onBannerLoaded(int i, boolean b) {

            }

            @Override
            public void onBannerFailedToLoad() {

            }

            @Override
            public void onBannerShown() {

            }

            @Override
            public void onBannerShowFailed() {

            }

            @Override
            public void onBannerClicked() {

            }

            @Override
            public void onBannerExpired() {

            }
        });
        try {
            // An empty options array sets no data processing options.
            AdSettings.setDataProcessingOptions(new String[]{});
            AdSettings.setIsChildDirected(false);
        } catch (Exception ignored) {
        }

    }

    /**
     * Fills the promoted-app card from the "my_ads_Status" preferences and hides it by default. It
     * shows the card, fading in a loop, only when promotion is active, the promoted package is not
     * installed, and the name, package and detail are all non-empty. If the package is installed,
     * an Appodeal ad of type 64 is shown instead.
     */
    public void setupMyAds() {
        try {
            // The click handler is attached even while the card is hidden, so it is ready when the
            // card is shown later.
            myAdsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAdPackageStore(MainActivity.this);
                }
            });
            myAdsLayout.setVisibility(View.GONE);
            SharedPreferences myAdsPref = getSharedPreferences("my_ads_Status", Context.MODE_PRIVATE);
            boolean is_active_my_ads = myAdsPref.getBoolean("is_active", false);
            String myads_name = myAdsPref.getString("my_ads_name", "");
            String myads_packageName = myAdsPref.getString("my_ads_package", "");
            String myads_detail = myAdsPref.getString("my_ads_detail", "");
            myAdsTitle.setText(myads_name);
            myAdsDetail.setText(myads_detail);
            try {
                // The comparison ignores case. Any package not listed keeps whatever background
                // the icon view already had.
                if (myads_packageName.equalsIgnoreCase("bestvpn.techinfo")) {
                    myAdsIcon.setBackgroundResource(R.drawable.bestvpn);
                } else if (myads_packageName.equalsIgnoreCase("techno.info.agecalculator")) {
                    myAdsIcon.setBackgroundResource(R.drawable.age_calculator);
                } else if (myads_packageName.equalsIgnoreCase("techno.info.apkextractorpro")) {
                    myAdsIcon.setBackgroundResource(R.drawable.apkextractor);
                } else if (myads_packageName.equalsIgnoreCase("techno.info.batteryfullalaram")) {
                    myAdsIcon.setBackgroundResource(R.drawable.batteryfull);
                } else if (myads_packageName.equalsIgnoreCase("techno.info.cpucooler")) {
                    // no icon is set for this package
                } else if (myads_packageName.equalsIgnoreCase("techno.info.imagetotext")) {
                    myAdsIcon.setBackgroundResource(R.drawable.imagetotxt);
                } else if (myads_packageName.equalsIgnoreCase("techno.info.internetspeedtest")) {
                    myAdsIcon.setBackgroundResource(R.drawable.internetspeedtest);
                } else if (myads_packageName.equalsIgnoreCase("techno.info.micblocker")) {
                    myAdsIcon.setBackgroundResource(R.drawable.microphone);
                }
            } catch (Exception ignr) {

            }
            if (is_active_my_ads) {
                boolean isInstalled = false;
                try {
                    PackageManager pm = getApplicationContext().getPackageManager();

                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent.
                        // An empty package name also leads to the not-installed branch.
                        pm.getPackageInfo(myads_packageName, 0);
                        isInstalled = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        isInstalled = false;
                    }
                } catch (Exception ignr) {

                }
                if (isInstalled) {
                    Appodeal.show(this, 64);
                } else {
                    if (!myads_name.equalsIgnoreCase("") && !myads_packageName.equalsIgnoreCase("") && !myads_detail.equalsIgnoreCase("")) {
                        myAdsLayout.setVisibility(View.VISIBLE);
                        // An 8000 ms fade from transparent to opaque, started after 100 ms, then
                        // repeated in reverse forever, so one full out-and-back cycle lasts 16
                        // seconds until onPause cancels it.
                        fadeAnimation = new AlphaAnimation(0.0f, 1.0f);
                        fadeAnimation.setDuration(8000);
                        fadeAnimation.setStartOffset(100);
                        fadeAnimation.setRepeatMode(Animation.REVERSE);
                        fadeAnimation.setRepeatCount(Animation.INFINITE);
                        myAdsLayout.startAnimation(fadeAnimation);
                    }
                }
            }
        } catch (Exception ignr) {
        }
    }

    /**
     * Opens the store page of the promoted app.
     */
    public static void openAdPackageStore(MainActivity activity) {
        // An empty stored package still builds a store intent, just with an empty id.
        SharedPreferences myAdsPref = activity.getSharedPreferences("my_ads_Status", Context.MODE_PRIVATE);
        String myads_packageName = myAdsPref.getString("my_ads_package", "");
        Uri uri = Uri.parse("market://details?id=" + myads_packageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + myads_packageName)));
        }
    }

    /**
     * Offers the rating prompt only if it was not already answered and the overheat counter is
     * above 9. Both buttons store "RatingAsked", so the prompt stops after either choice.
     * Dismissing with back stores nothing, so onResume asks again next time.
     */
    public final void showRatingDialog() {
        if (!getPrefs().getBoolean("RatingAsked", false) && (getPrefs().getInt("tC", 0) > 9)) {
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this)
                    .setMessage("Do you Like this app? is it useful for you? simple and easy to use? Let us know by rating it." + "thanks")
                    .setTitle("Please Leave a Review");
            alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    rateFromDialog(MainActivity.this);
                    getPrefs().edit().putBoolean("RatingAsked", true).commit();
                }
            });
            alertDialogBuilder.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    setRatingAsked(MainActivity.this, true);
                }
            });
            alertDialogBuilder.show();
        }

    }

    /**
     * Static so dialog listeners can set the flag through an activity reference. It writes to the
     * same activity-scoped preferences that showRatingDialog reads.
     */
    public static void setRatingAsked(MainActivity mainActivity, boolean value) {
        mainActivity.getPrefs().edit().putBoolean("RatingAsked", value).commit();
    }

    /**
     * Static helper used by the rating dialog's positive button; it forwards to openStorePage.
     */
    public static void rateFromDialog(MainActivity mainActivity) {
        mainActivity.openStorePage();
    }

    /**
     * Opens this app's own store page, first as a market: URI and then as a web address when no
     * activity handles that scheme.
     */
    public final void openStorePage() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Builds a launch intent for this activity with the "consent" extra, which onCreate reads only
     * when savedInstanceState is null.
     */
    public static Intent createConsentIntent(Context context, boolean consent) {
        Intent consentIntent = new Intent(context, MainActivity.class);
        consentIntent.putExtra("consent", consent);
        return consentIntent;
    }

    /**
     * Builds consentManager on first use and reuses it on later calls. Its status callback updates
     * personalizedConsent and pushes it to Appodeal, and form errors appear as a toast. When the
     * manager's d equals c_2.LOADED, f is called directly; otherwise c_2.c is called with a new b
     * wrapping the manager.
     */
    public void showConsentForm() {
        if (consentManager == null) {
            final c_2.e_2 builder = new c_2.e_2(this);
            builder.b = new e.e.a.d_2() {
                @Override
                public void a() {
                }

                @Override
                public void b() {
                    consentManager.f();
                }

                @Override
                public void c(e.e.a.a consentInfo) {
                    // Only PERSONALIZED counts as consent here, unlike onCreate, which also
                    // accepts PARTLY_PERSONALIZED.
                    MainActivity.this.personalizedConsent =
                            consentInfo.c() == e.e.a.a.c_2.PERSONALIZED;
                    // Only Appodeal is told about the new choice. StartApp and AdColony keep the
                    // value they were set up with until they are set up again.
                    Appodeal.updateConsent(personalizedConsent);
                }

                @Override
                public void d(e.e.a.k.a formError) {
                    Toast.makeText(MainActivity.this,
                            "Consent form error: " + formError.a(), Toast.LENGTH_SHORT).show();
                }
            };
            consentManager = new c_2(builder, (byte) 0);
        }
        // The state is checked on every call, so a repeated menu tap takes the direct path once
        // the manager reports LOADED.
        if (consentManager.d == c_2.LOADED) {
            consentManager.f();
        } else {
            c_2.c(new e.e.a.b(consentManager));
        }
    }

    /**
     * Configures AdColony with the stored app and zone ids and the current consent. It then
     * replaces the shared options and listener, so later requests store a filled ad in the static
     * field and set startAppMedianPending when nothing fills.
     */
    public void configureAdColony() {
        SharedPreferences adConfigSharedPrefInterstitial = getSharedPreferences("Adcoloney_is_active", MODE_PRIVATE);
        String appId = adConfigSharedPrefInterstitial.getString("AdColoney_App_Id", "");
        String interstitialId = adConfigSharedPrefInterstitial.getString("AdColoney_interstial_id", "");
        Log.e(tag, "onRequestFilled " + appId);
        Log.e(tag, "onRequestFilled " + interstitialId);
        Log.e(tag, "onRequestFilled " + personalizedConsent);
        // GDPR consent is sent as "1" when personalized and "0" otherwise; the CCPA consent string
        // is always "0".
        String personalized = (personalizedConsent) ? "1" : "0";
        AdColonyAppOptions appOptions = new AdColonyAppOptions()
                .setPrivacyFrameworkRequired("COPPA", true).setPrivacyFrameworkRequired("CCPA", true).setPrivacyConsentString("CCPA", "0")
                .setPrivacyFrameworkRequired("GDPR", true).setPrivacyConsentString("GDPR", personalized).setKeepScreenOn(true);
        AdColony.configure(this, appOptions, appId, interstitialId);
        adOptions = new AdColonyAdOptions();
        interstitialListener = new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
                MainActivity.adColonyInterstitial = adColonyInterstitial;
                Log.e(tag, "onRequestFilled " + MainActivity.adColonyInterstitial.getZoneID());
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                Log.e(tag, "onRequestNotFilled");
                // showInterstitialAds reads this flag and shows a StartApp ad when the
                // "StartApp_Medianads_Status" preference is also on.
                startAppMedianPending = true;
            }

            @Override
            public void onOpened(AdColonyInterstitial ad) {
                Log.e(tag, "onOpened");
            }

            @Override
            public void onExpiring(AdColonyInterstitial ad) {
                // Requests a replacement from the same zone with this same listener, so ads keep
                // refreshing as they expire.
                AdColony.requestInterstitial(interstitialId, this, adOptions);
                Log.e(tag, "onExpiring");
            }
        };
    }

    /**
     * The same as configureAdColony, except that a failed fill sets startAppPending, which
     * showMedianAds reads. Both methods write the same fields, so whichever ran last decides which
     * flag a failed request sets.
     */
    public void configureAdColonyMedian() {
        SharedPreferences adConfigSharedPrefInterstitial = getSharedPreferences("Adcoloney_is_active", MODE_PRIVATE);
        String appId = adConfigSharedPrefInterstitial.getString("AdColoney_App_Id", "");
        String interstitialId = adConfigSharedPrefInterstitial.getString("AdColoney_interstial_id", "");
        Log.e("AdColoney_interstial", "onRequestFilled2 " + appId);
        Log.e("AdColoney_interstial", "onRequestFilled2 " + interstitialId);
        Log.e("AdColoney_interstial", "onRequestFilled2 " + personalizedConsent);
        String personalized = (personalizedConsent) ? "1" : "0";
        AdColonyAppOptions appOptions = new AdColonyAppOptions()
                .setPrivacyFrameworkRequired("COPPA", true).setPrivacyFrameworkRequired("CCPA", true).setPrivacyConsentString("CCPA", "0")
                .setPrivacyFrameworkRequired("GDPR", true).setPrivacyConsentString("GDPR", personalized).setKeepScreenOn(true);
        AdColony.configure(this, appOptions, appId, interstitialId);
        adOptions = new AdColonyAdOptions();
        interstitialListener = new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
                MainActivity.adColonyInterstitial = adColonyInterstitial;
                Log.e("TAG", "onRequestFilled2 " + MainActivity.adColonyInterstitial.getZoneID());
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                Log.e("AdColoney_interstial", "onRequestNotFilled2");
                // showMedianAds reads this flag together with "StartApp_Medianads_Status2" before
                // it shows a StartApp ad.
                startAppPending = true;
            }

            @Override
            public void onOpened(AdColonyInterstitial ad) {
                Log.e("AdColoney_interstial", "onOpened");
            }

            @Override
            public void onExpiring(AdColonyInterstitial ad) {
                AdColony.requestInterstitial(interstitialId, this, adOptions);
                Log.e("AdColoney_interstial", "onExpiring");
            }
        };
    }

    /**
     * Static, so other screens can call it with their own context and activity. It tries each
     * provider in turn, each in its own try: Facebook if loaded and valid, AdColony if active,
     * StartApp if active, then a StartApp fallback flagged by AdColony, and finally showMedianAds.
     * More than one ad may be attempted in one call.
     */
    public static void showInterstitialAds(Context context, Activity activity) {
        try {
            boolean toDisplayInterstitial = context.getSharedPreferences("Interstitial_status", 
                    Context.MODE_PRIVATE).getBoolean("is_active", false);
            if (toDisplayInterstitial) {
                // Shows the ad only when it is loaded and not invalidated; otherwise this step is
                // skipped quietly.
                if (facebookInterstitial != null && facebookInterstitial.isAdLoaded() && !facebookInterstitial
                        .isAdInvalidated()) {
                    facebookInterstitial.show();
                }
            }
        } catch (Exception ignr) {
        }
        try {
            SharedPreferences prefs = context.getSharedPreferences("Adcoloney_is_active", MODE_PRIVATE);
            boolean isActive = prefs.getBoolean("is_active", false);
            if (isActive) {
                // If no ad has filled yet, the field is null and the catch absorbs the exception.
                adColonyInterstitial.show();
            }
        } catch (Exception ignored) {
        }
        try {
            SharedPreferences appIdpreferences = context.getSharedPreferences("StartApp_Ads_AppId", Context.MODE_PRIVATE);
            String appId = appIdpreferences.getString("startapp_id", "");
            SharedPreferences pref1 = context.getSharedPreferences("StartApp_Ads_Status", MODE_PRIVATE);
            boolean add = pref1.getBoolean("is_active", false);
            if (add) {
                Log.e("show_interstial ", "show_interstial ");
                // StartApp is set up again right after the ad is shown, with return ads on or off
                // to match the active flag.
                StartAppAd.showAd(context);
                StartAppSDK.init(context, appId, true);
            } else {
                StartAppSDK.init(context, appId, false);
                StartAppSDK.enableReturnAds(false);
                StartAppAd.disableSplash();
            }
        } catch (Exception ignored) {
        }
        try {
            // Set only by the configureAdColony listener on a failed fill; it is cleared here
            // after the fallback ad is shown.
            boolean shouldShowMedianAds = startAppMedianPending
                    && context.getSharedPreferences("StartApp_Medianads_Status", MODE_PRIVATE)
                    .getBoolean("is_active", false);
            if (shouldShowMedianAds) {
                StartAppAd.showAd(context);
                startAppMedianPending = false;
            }
        } catch (Exception ignored) {
        }
        try {
            showMedianAds(context, activity);
        } catch (Exception ignored) {
        }

    }

    /**
     * Does nothing unless medianAdsPending is set. It prefers a loaded Appodeal ad of type 3 when
     * "Appodeal_Median_status" is active; otherwise it falls back to AdColony and StartApp, each
     * gated by its own preference and pending flag. At the end it clears all three flags, so each
     * request is handled once.
     */
    public static void showMedianAds(Context context, Activity activity) {
        try {
            if (medianAdsPending) {
                // When type 3 is not loaded, the else branch below runs the same fallback checks
                // without looking at the Appodeal preference.
                if (Appodeal.isLoaded(3)) {
                    SharedPreferences appodealPref = context.getSharedPreferences("Appodeal_Median_status", MODE_PRIVATE);
                    boolean isActive = appodealPref.getBoolean("is_active", false);
                    if (isActive) {
                        Appodeal.show(activity, 3);
                    } else {
                        SharedPreferences adConfigSharedPrefInterstitial = context.getSharedPreferences("Adcoloney_median_is_active", MODE_PRIVATE);
                        boolean isEnabled = adConfigSharedPrefInterstitial.getBoolean("is_active", false);
                        SharedPreferences startAppMedianPref = context.getSharedPreferences("StartApp_Medianads_Status2", Context.MODE_PRIVATE);
                        boolean add = startAppMedianPref.getBoolean("is_active", false);

                        if (isEnabled && adColonyPending) {
                            try {
                                // A null or spent ad throws here; the inner try keeps that from
                                // skipping the StartApp check and the flag reset.
                                adColonyInterstitial.show();
                            } catch (Exception ignored) {
                            }
                        }
                        if (add && startAppPending) {
                            StartAppAd.showAd(context);
                        }
                    }
                } else {
                    SharedPreferences adConfigSharedPrefInterstitial = context.getSharedPreferences("Adcoloney_median_is_active", MODE_PRIVATE);
                    boolean isEnabled = adConfigSharedPrefInterstitial.getBoolean("is_active", false);
                    SharedPreferences startAppMedianPref = context.getSharedPreferences("StartApp_Medianads_Status2", Context.MODE_PRIVATE);
                    boolean add = startAppMedianPref.getBoolean("is_active", false);
                    if (isEnabled && adColonyPending) {
                        try {
                            adColonyInterstitial.show();
                        } catch (Exception ignored) {
                        }
                    }
                    if (add && startAppPending) {
                        StartAppAd.showAd(context);
                    }
                }
                // These resets run only if nothing above threw. An exception from
                // StartAppAd.showAd jumps to the outer catch and leaves the flags set.
                medianAdsPending = false;
                adColonyPending = false;
                startAppPending = false;
            }
        } catch (Exception ignored) {
        }
    }
}

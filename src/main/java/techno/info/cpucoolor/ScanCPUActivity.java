/*
 * Lays out a horizontal list over the static MainActivity.installedApps. After three seconds on
 * the main looper it asks MainActivity for an interstitial and finishes.
 */
package techno.info.cpucoolor;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ScanAppsAdapter;
import techno.info.cpucooler.R;

/**
 * Shows the icons of the apps that MainActivity found while the scan runs, then shows an
 * interstitial ad and closes.
 */
public class ScanCPUActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_cpu);
        RecyclerView appsRecyclerView = findViewById(R.id.scan_recycler_view);
        appsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets the shared static list itself, so it shows whatever MainActivity stored
        // there before this screen opened.
        appsRecyclerView.setAdapter(new ScanAppsAdapter(MainActivity.installedApps));
        // Handler() binds to the creating thread's looper, the main one here, and 3000 is the
        // delay in milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.showInterstitialAds(ScanCPUActivity.this, ScanCPUActivity.this);
                // finish runs after the ad call returns, closing the scan screen either way.
                finish();
            }
        }, 3000);
    }
}

/*
 * Shows the reading-exercise menu in portrait with banner, native and interstitial ads, and wires
 * each button to open one exercise activity or a share sheet. Both setClickListener overloads
 * funnel into one listener that may raise showAdOnResume before running its action. onResume
 * consumes that flag when the user comes back, so an interstitial follows only the exercises
 * registered with true. setContentView must run before any findViewById, since the banner parent
 * and every button are looked up in that layout.
 */
package com.taltato.deutschlernen_1.folder_liest;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.lesen_2022_ok.Lesen_b1_2022_001_chrom;
import com.taltato.deutschlernen_1.lesen_2022_ok.Lesen_b1_2022_002_chrom;
import com.taltato.deutschlernen_1.lesen_2022_ok.Lesen_b1_2022_005_chrom;
import com.taltato.deutschlernen_1.lesen_2022_ok.Lesen_b1_2022_teil_003_001_31_32_chrom;
import com.taltato.deutschlernen_1.lesen_2022_ok.Lesen_b1_2022_teil_003_002_33_34_chrom;
import com.taltato.deutschlernen_1.lesen_2022_ok.Lesen_b1_2022_teil_003_003_35_36_chrom;
import com.taltato.deutschlernen_1.lesen_2022_ok.Lesen_b1_2022_teil_003_004_37_38_39_chrom;

public class List_lesen extends AppCompatActivity {

    /**
     * A click on a button registered with true sets this, and the next onResume clears it, so each
     * such click leads to at most one interstitial attempt.
     */
    private boolean showAdOnResume = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.list_lesen);

        // Load Ads
        Ads.loadInterstitialAd(this);
        Ads.showNativeAd(this);
        Ads.showBanner(this, findViewById(R.id.adViewParent));

        // Set click listeners using helper methods
        setClickListener(R.id.lesen_b1_001, Lesen_b1_2022_001_chrom.class, true);
        setClickListener(R.id.lesen_b1_002, Lesen_b1_2022_002_chrom.class, false);
        setClickListener(R.id.lesen_b1_005, Lesen_b1_2022_005_chrom.class, false);

        setClickListener(R.id.lesen_b1_003_001, Lesen_b1_2022_teil_003_001_31_32_chrom.class, true);
        setClickListener(R.id.lesen_b1_003_002, Lesen_b1_2022_teil_003_002_33_34_chrom.class, false);
        setClickListener(R.id.lesen_b1_003_003, Lesen_b1_2022_teil_003_003_35_36_chrom.class, true);
        setClickListener(R.id.lesen_b1_003_004, Lesen_b1_2022_teil_003_004_37_38_39_chrom.class, false);

        // Share content
        setClickListener(R.id.ser, this::shareContent, false);
    }

    // Set a click listener for a view with an optional runnable action and ad logic
    private void setClickListener(int viewId, Runnable runnable, boolean showAdOnReturn) {
        // Each id must exist in list_lesen; otherwise findViewById returns null and this call
        // throws.
        findViewById(viewId).setOnClickListener(v -> {
            if (showAdOnReturn) {
                // The flag is raised before the action runs, so it is already set when this
                // activity is paused and later resumed.
                showAdOnResume = true;
            }
            runnable.run();
        });
    }

    // Helper method to navigate to a new activity
    private void setClickListener(int viewId, Class<?> activityClass, boolean showAdOnReturn) {
        // Wraps the launch in a Runnable so the ad-flag logic lives only in the Runnable overload.
        setClickListener(viewId, () -> openActivity(activityClass), showAdOnReturn);
    }

    // Helper to open another activity
    private void openActivity(Class<?> activityClass) {
        Intent intent = new Intent(this, activityClass);
        startActivity(intent);
    }

    // Share app content with other apps
    private void shareContent() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String shareBody = getString(R.string.url_sher_masg_inf);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // The chooser, titled with the app name, asks the user to pick a target app each time
        // rather than using a default.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.app_name)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (showAdOnResume) {
            // Cleared before the ad call, so a later return without a flagged click shows nothing.
            showAdOnResume = false;
            if (Ads.isAdLoaded()) {
                Ads.showInterstitialAd(this);
            } else {
                // With no ad ready, only a load is requested, so a later flagged return can show
                // it.
                Ads.loadInterstitialAd(this);
            }
        }
    }
}

/*
 * Lists the ten speaking exercises in portrait with banner, native and interstitial ads, each
 * button opening one exercise activity. A click on a button registered with true sets
 * showAdOnResume. onResume, run when the user returns, clears the flag and either shows a loaded
 * interstitial or requests a new one. Buttons and the banner parent are looked up in
 * list_sprechen, so setContentView has to come first.
 */
package com.taltato.deutschlernen_1.folder_liest;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.sprechen.Sprechen_001_chrom;
import com.taltato.deutschlernen_1.sprechen.Sprechen_002_chrom;
import com.taltato.deutschlernen_1.sprechen.Sprechen_003_chrom;
import com.taltato.deutschlernen_1.sprechen.Sprechen_004_chrom;
import com.taltato.deutschlernen_1.sprechen.Sprechen_005_chrom;
import com.taltato.deutschlernen_1.sprechen.Sprechen_006_chrom;
import com.taltato.deutschlernen_1.sprechen.Sprechen_007_chrom;
import com.taltato.deutschlernen_1.sprechen.Sprechen_008_chrom;
import com.taltato.deutschlernen_1.sprechen.Sprechen_009_chrom;
import com.taltato.deutschlernen_1.sprechen.Sprechen_010_chrom;

public class List_sprechen extends AppCompatActivity {

    /**
     * Set by flagged clicks and cleared in onResume, limiting each flagged click to one
     * interstitial attempt.
     */
    private boolean showAdOnResume = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.list_sprechen);

        // Load and show ads
        Ads.loadInterstitialAd(this);
        Ads.showNativeAd(this);
        Ads.showBanner(this, findViewById(R.id.adViewParent));

        // Set up click listeners
        setClickListener(R.id.but_sprechen_001, Sprechen_001_chrom.class, false);
        setClickListener(R.id.but_sprechen_002, Sprechen_002_chrom.class, true);
        setClickListener(R.id.but_sprechen_003, Sprechen_003_chrom.class, false);
        setClickListener(R.id.but_sprechen_004, Sprechen_004_chrom.class, true);
        setClickListener(R.id.but_sprechen_005, Sprechen_005_chrom.class, false);
        setClickListener(R.id.but_sprechen_006, Sprechen_006_chrom.class, false);
        setClickListener(R.id.but_sprechen_007, Sprechen_007_chrom.class, true);
        setClickListener(R.id.but_sprechen_008, Sprechen_008_chrom.class, false);
        setClickListener(R.id.but_sprechen_009, Sprechen_009_chrom.class, true);
        setClickListener(R.id.but_sprechen_010, Sprechen_010_chrom.class, false);
    }

    // Helper method to set click listener with optional action and ad logic
    private void setClickListener(int viewId, Runnable runnable, boolean showAdOnReturn) {
        // Each id must exist in list_sprechen, or findViewById returns null and this call throws.
        findViewById(viewId).setOnClickListener(v -> {
            if (showAdOnReturn) {
                showAdOnResume = true;
            }
            runnable.run();
        });
    }

    // Helper method to navigate to an activity
    private void setClickListener(int viewId, Class<?> activityClass, boolean showAdOnReturn) {
        // Wraps the launch in a Runnable and delegates, so the flag logic is written once.
        setClickListener(viewId, () -> openActivity(activityClass), showAdOnReturn);
    }

    // Helper method for opening another activity
    private void openActivity(Class<?> activityClass) {
        Intent intent = new Intent(this, activityClass);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (showAdOnResume) {
            // Cleared before the ad call, so a return without a new flagged click shows nothing.
            showAdOnResume = false;
            if (Ads.isAdLoaded()) {
                Ads.showInterstitialAd(this);
            } else {
                // When no ad is loaded, only a load is requested, and nothing is shown on this
                // return.
                Ads.loadInterstitialAd(this);
            }
        }
    }
}

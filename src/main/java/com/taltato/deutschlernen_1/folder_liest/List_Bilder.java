package com.taltato.deutschlernen_1.folder_liest;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.bilder.Bilder_b1_001_chrom;
import com.taltato.deutschlernen_1.bilder.Bilder_b1_002_chrom;
import com.taltato.deutschlernen_1.bilder.Bilder_b1_003_chrom;
import com.taltato.deutschlernen_1.bilder.Bilder_b1_004_chrom;
import com.taltato.deutschlernen_1.bilder.Bilder_b1_005_chrom;

/**
 * Menu of the five picture exercises. Some buttons arm an interstitial ad that shows when the user
 * comes back.
 */
public class List_Bilder extends AppCompatActivity {
    /**
     * A flagged click sets this and the next onResume reads it, so the ad waits until the user
     * returns from the opened screen.
     */
    private boolean showAdOnResume = false; // مؤشر لعرض الإعلان عند العودة

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the app to portrait mode
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.list_bilder);

        // Loaded up front so an ad may be ready by the first return.
        Ads.loadInterstitialAd(this); // تحميل الإعلان البيني
        Ads.showNativeAd(this);
        Ads.showBanner(this, findViewById(R.id.adViewParent));

        // Setting click listeners for each button
        setClickListener(R.id.Bilder_001, Bilder_b1_001_chrom.class, false);
        // Only the 002 and 004 buttons arm the ad.
        setClickListener(R.id.Bilder_002, Bilder_b1_002_chrom.class, true);
        setClickListener(R.id.Bilder_003, Bilder_b1_003_chrom.class, false);
        setClickListener(R.id.Bilder_004, Bilder_b1_004_chrom.class, true);
        setClickListener(R.id.Bilder_005, Bilder_b1_005_chrom.class, false);
    }

    // Helper method to set a click listener that runs an action
    private void setClickListener(int buttonId, Runnable action, boolean showAdAfterClick) {
        findViewById(buttonId).setOnClickListener(v -> {
            if (showAdAfterClick) {
                showAdOnResume = true; // تعيين المتغير لعرض الإعلان عند العودة
            }
            action.run();
        });
    }

    // Helper method to reduce redundancy when setting click listeners for activities
    private void setClickListener(int buttonId, Class<?> activityClass, boolean showAdAfterClick) {
        setClickListener(buttonId, () -> openActivity(activityClass), showAdAfterClick);
    }

    // Helper method to open a new activity
    private void openActivity(Class<?> activityClass) {
        Intent intent = new Intent(this, activityClass);
        startActivity(intent);
    }

    // Method to display the interstitial ad
    @Override
    protected void onResume() {
        super.onResume();
        if (showAdOnResume) {
            // Cleared before anything is shown, so each flagged click gives at most one attempt.
            showAdOnResume = false; // إعادة تعيين المتغير
            if (Ads.isAdLoaded()) {
                Ads.showInterstitialAd(this); // عرض الإعلان الجاهز
            } else {
                // No ad is shown this time. The new load only serves a later flagged return.
                Ads.loadInterstitialAd(this); // تحميل إعلان جديد
            }
        }
    }
}

package com.taltato.deutschlernen_1.folder_liest;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.themen.Themenb1001chrom;
import com.taltato.deutschlernen_1.spiele.Spiele_b1_001_chrom;
import com.taltato.deutschlernen_1.themen.Themenb1003chrom;
import com.taltato.deutschlernen_1.themen.Themen_b1_004_chrom;
import com.taltato.deutschlernen_1.themen.video_4.Tv_4_001;

/**
 * Menu of the five topic screens. The 001 and 003 buttons arm an interstitial ad for the return.
 */
public class List_Themen extends AppCompatActivity {
    /**
     * Armed by a flagged click and read only once, at the next onResume.
     */
    private boolean showAdOnResume = false; // مؤشر لعرض الإعلان عند العودة

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the app to portrait mode
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.list_themen);

        // Loaded early so an ad may already be ready on the first return.
        Ads.loadInterstitialAd(this); // تحميل الإعلان البيني
        Ads.showNativeAd(this);
        Ads.showBanner(this, findViewById(R.id.adViewParent));

        // Setting click listeners for each button
        setClickListener(R.id.Themen_001, Themenb1001chrom.class, true);
        setClickListener(R.id.Themen_002, Spiele_b1_001_chrom.class, false);
        setClickListener(R.id.Themen_003, Themenb1003chrom.class, true);
        setClickListener(R.id.Themen_004, Themen_b1_004_chrom.class, false);
        setClickListener(R.id.Themen_005, Tv_4_001.class, false);
    }

    // Helper method to set a click listener that runs an action
    private void setClickListener(int buttonId, Runnable action, boolean showAdAfterClick) {
        // All buttons go through here. The Class overload wraps its activity launch as the action.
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
            // Cleared before showing, so one flagged click cannot cause repeated ads on later
            // resumes.
            showAdOnResume = false; // إعادة تعيين المتغير
            if (Ads.isAdLoaded()) {
                Ads.showInterstitialAd(this); // عرض الإعلان الجاهز
            } else {
                // If no ad is ready, nothing is shown now and the loaded ad waits for the next
                // flagged return.
                Ads.loadInterstitialAd(this); // تحميل إعلان جديد
            }
        }
    }
}

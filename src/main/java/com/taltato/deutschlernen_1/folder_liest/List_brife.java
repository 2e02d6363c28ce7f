package com.taltato.deutschlernen_1.folder_liest;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.brief_a2_b1.Brief_a1_001_chrom;
import com.taltato.deutschlernen_1.brief_a2_b1.Brief_a2_b1_001_chrom;
import com.taltato.deutschlernen_1.brief_a2_b1.Brief_b1_001_chrom;

/**
 * Menu of the three letter sections. This menu sets no orientation lock.
 */
public class List_brife extends AppCompatActivity {
    /**
     * Set by the 2024 and A2/B1 buttons and cleared at the next onResume.
     */
    private boolean showAdOnResume = false; // مؤشر لعرض الإعلان عند العودة

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_brife);

        // Loaded early so an ad may be ready when the user first comes back.
        Ads.loadInterstitialAd(this); // تحميل الإعلان البيني
        Ads.showNativeAd(this);
        Ads.showBanner(this, findViewById(R.id.adViewParent));

        // Setting click listeners for each button
        setClickListener(R.id.brief_2024, Brief_b1_001_chrom.class, true);
        setClickListener(R.id.brief_a2_b1_001, Brief_a2_b1_001_chrom.class, true);
        setClickListener(R.id.brief_a1_001, Brief_a1_001_chrom.class, false);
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
            // Cleared first, so one flagged click yields at most one show or one load.
            showAdOnResume = false; // إعادة تعيين المتغير
            if (Ads.isAdLoaded()) {
                Ads.showInterstitialAd(this); // عرض الإعلان الجاهز
            } else {
                // Nothing is shown this time. The new load only serves a later flagged return.
                Ads.loadInterstitialAd(this); // تحميل إعلان جديد
            }
        }
    }
}

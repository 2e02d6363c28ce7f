package com.taltato.deutschlernen_1.folder_liest;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.horen_2022.Horen_001_2022_chrom;
import com.taltato.deutschlernen_1.horen_b1.Horen_001_chrom;
import com.taltato.deutschlernen_1.horn_a1.Horen_a1_001_chrom;

/**
 * Menu of the listening tests plus a share button. The two B1 buttons arm an interstitial ad for
 * the return.
 */
public class List_Horen_test extends AppCompatActivity {
    /**
     * A flagged click arms this and the next onResume consumes it. It starts false, so the first
     * start shows no ad.
     */
    private boolean showAdOnResume = false; // مؤشر لعرض الإعلان عند العودة

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the app to portrait mode
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.lest_horen_test);

        Ads.loadInterstitialAd(this); // تحميل الإعلان البيني
        Ads.showNativeAd(this);
        Ads.showBanner(this, findViewById(R.id.adViewParent));

        setClickListener(R.id.horen_b1_002, Horen_001_2022_chrom.class, true);
        setClickListener(R.id.horen_a1_001, Horen_a1_001_chrom.class, false);
        setClickListener(R.id.horen_b1_001, Horen_001_chrom.class, true);
        // Sharing never arms the ad, so coming back from the chooser shows nothing.
        setClickListener(R.id.ser, this::shareContent, false);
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

    // Function to share the app
    private void shareContent() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The body text comes from a string resource. The app name is used as both the subject and
        // the chooser title.
        String shareMessage = getString(R.string.url_sher_masg_inf);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.app_name)));
    }

    // Method to display the interstitial ad
    @Override
    protected void onResume() {
        super.onResume();
        if (showAdOnResume) {
            // Cleared first, so each flagged click leads to at most one show or one load.
            showAdOnResume = false; // إعادة تعيين المتغير
            if (Ads.isAdLoaded()) {
                Ads.showInterstitialAd(this); // عرض الإعلان الجاهز
            } else {
                // Nothing is shown when no ad is ready. This only prepares one for a later flagged
                // return.
                Ads.loadInterstitialAd(this); // تحميل إعلان جديد
            }
        }
    }
}

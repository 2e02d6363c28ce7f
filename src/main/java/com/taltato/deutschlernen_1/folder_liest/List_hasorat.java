package com.taltato.deutschlernen_1.folder_liest;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.hazurat.Hazurat_001;
import com.taltato.deutschlernen_1.hazurat.Hazurat_002;
import com.taltato.deutschlernen_1.hazurat.Hazurat_003;
import com.taltato.deutschlernen_1.hazurat.Hazurat_004;
import com.taltato.deutschlernen_1.hazurat.Hazurat_005;

/**
 * Menu of the five lecture screens plus a share button. Some buttons arm an interstitial ad for
 * the return.
 */
public class List_hasorat extends AppCompatActivity {
    /**
     * Armed by a flagged click and consumed at the next onResume. It starts false, so the first
     * start shows no ad.
     */
    private boolean showAdOnResume = false; // مؤشر لعرض الإعلان عند العودة

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the app to portrait mode
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Set the content view only once
        setContentView(R.layout.liest_hasorat);

        // Loaded up front so an ad may be ready by the first return.
        Ads.loadInterstitialAd(this); // تحميل الإعلان البيني
        Ads.showNativeAd(this);
        Ads.showBanner(this, findViewById(R.id.adViewParent));

        // Setting click listeners for each button
        setClickListener(R.id.hasorst_button_001, Hazurat_001.class, false);
        // Only buttons 002 and 004 arm the ad. The share button below never does.
        setClickListener(R.id.hasorst_button_002, Hazurat_002.class, true);
        setClickListener(R.id.hasorst_button_003, Hazurat_003.class, false);
        setClickListener(R.id.hasorst_button_004, Hazurat_004.class, true);
        setClickListener(R.id.hasorst_button_005, Hazurat_005.class, false);
        setClickListener(R.id.ser, this::shareContent, false);
    }

    // Helper method to set a click listener that runs an action
    private void setClickListener(int buttonId, Runnable action, boolean showAdAfterClick) {
        // Every button goes through here. The flag is set before the action runs, so it is already
        // armed when this screen resumes.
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
        // The body text comes from a string resource. The app name serves as both the subject and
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
            // Cleared before showing, so each flagged click gives at most one attempt.
            showAdOnResume = false; // إعادة تعيين المتغير
            if (Ads.isAdLoaded()) {
                Ads.showInterstitialAd(this); // عرض الإعلان الجاهز
            } else {
                // No ad is shown when none is ready. This only prepares one for a later flagged
                // return.
                Ads.loadInterstitialAd(this); // تحميل إعلان جديد
            }
        }
    }
}

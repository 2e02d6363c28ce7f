package com.taltato.deutschlernen_1.folder_liest;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;

/**
 * Menu of the three video lists. Pressing back always leads to List_pro.
 */
public class List_alle_video extends AppCompatActivity {
    private boolean showAdOnResume = false; // مؤشر لعرض الإعلان عند العودة

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the app to portrait mode
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.list_alle_video);

        Ads.loadInterstitialAd(this); // تحميل الإعلان البيني
        Ads.showNativeAd(this);
        Ads.showBanner(this, findViewById(R.id.adViewParent));

        // Setting click listeners for each button
        setClickListener(R.id.list_v_a, List_video_a.class, false);
        // Only the list_v_b button arms the interstitial for the return.
        setClickListener(R.id.list_v_b, List_video_b.class, true);
        setClickListener(R.id.list_v_c, List_video_c.class, false);

        // Enabled from the start, so it replaces the default back handling for as long as this
        // activity lives.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // العودة إلى قائمة List_pro عند الضغط على زر الرجوع
                Intent intent = new Intent(List_alle_video.this, List_pro.class);
                startActivity(intent);
                // Finishing removes this instance, so going back from List_pro does not land on
                // it.
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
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
            // Cleared before showing, so each flagged click gives at most one attempt.
            showAdOnResume = false; // إعادة تعيين المتغير
            if (Ads.isAdLoaded()) {
                Ads.showInterstitialAd(this); // عرض الإعلان الجاهز
            } else {
                // No ad is shown when none is ready. The load only serves a later flagged return.
                Ads.loadInterstitialAd(this); // تحميل إعلان جديد
            }
        }
    }
}

/*
 * Menu of fifteen video screens in portrait with banner, native and interstitial ads. Each button
 * opens one video activity through the shared setClickListener path, which sets showAdOnResume for
 * buttons registered with true. onResume then clears the flag and shows a loaded interstitial or
 * requests one. Back is redirected to List_alle_video and this screen is finished, so back from
 * here opens that list instead of popping to whatever lay below.
 */
package com.taltato.deutschlernen_1.folder_liest;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.video_a.Tv_video_001;
import com.taltato.deutschlernen_1.video_a.Tv_video_002;
import com.taltato.deutschlernen_1.video_a.Tv_video_003;
import com.taltato.deutschlernen_1.video_a.Tv_video_004;
import com.taltato.deutschlernen_1.video_a.Tv_video_005;
import com.taltato.deutschlernen_1.video_a.Tv_video_006;
import com.taltato.deutschlernen_1.video_a.Tv_video_007;
import com.taltato.deutschlernen_1.video_a.Tv_video_008;
import com.taltato.deutschlernen_1.video_a.Tv_video_009;
import com.taltato.deutschlernen_1.video_a.Tv_video_010;
import com.taltato.deutschlernen_1.video_a.Tv_video_011;
import com.taltato.deutschlernen_1.video_a.Tv_video_012;
import com.taltato.deutschlernen_1.video_a.Tv_video_013;
import com.taltato.deutschlernen_1.video_a.Tv_video_014;
import com.taltato.deutschlernen_1.video_a.Tv_video_015;

public class List_video_a extends AppCompatActivity {

    /**
     * Raised by flagged clicks and consumed by onResume, so each flagged click gives at most one
     * interstitial attempt.
     */
    private boolean showAdOnResume = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set portrait orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.list_video_a);

        // Load and show ads
        Ads.loadInterstitialAd(this);
        Ads.showNativeAd(this);
        Ads.showBanner(this, findViewById(R.id.adViewParent));

        // Handle back button using OnBackPressedDispatcher
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Custom back button behavior
                Intent intent = new Intent(List_video_a.this, List_alle_video.class);
                startActivity(intent);
                // finish() removes this menu so it does not stay in the stack beneath the newly
                // started list.
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        // Set up click listeners for the videos
        setClickListener(R.id.a_1_o, Tv_video_001.class, true);
        setClickListener(R.id.a_2_o, Tv_video_002.class, false);
        setClickListener(R.id.a_3_o, Tv_video_003.class, false);
        setClickListener(R.id.a_4_o, Tv_video_004.class, true);
        setClickListener(R.id.a_5_o, Tv_video_005.class, true);
        setClickListener(R.id.a_6_o, Tv_video_006.class, false);
        setClickListener(R.id.a_7_o, Tv_video_007.class, true);
        setClickListener(R.id.a_8_o, Tv_video_008.class, false);
        setClickListener(R.id.a_9_o, Tv_video_009.class, true);
        setClickListener(R.id.a_10_o, Tv_video_010.class, true);
        setClickListener(R.id.a_11_o, Tv_video_011.class, false);
        setClickListener(R.id.a_12_o, Tv_video_012.class, true);
        setClickListener(R.id.a_13_o, Tv_video_013.class, false);
        setClickListener(R.id.a_14_o, Tv_video_014.class, true);
        setClickListener(R.id.a_15_o, Tv_video_015.class, true);
    }

    // Helper method to handle view clicks and associated logic
    private void setClickListener(int viewId, Runnable runnable, boolean showAdOnReturn) {
        // Each id must exist in list_video_a; a missing one makes findViewById return null and
        // this call throw.
        findViewById(viewId).setOnClickListener(v -> {
            if (showAdOnReturn) {
                showAdOnResume = true;
            }
            runnable.run();
        });
    }

    // Helper method for navigating to a new activity
    private void setClickListener(int viewId, Class<?> activityClass, boolean showAdOnReturn) {
        // Delegates to the Runnable overload so flag handling stays in a single listener.
        setClickListener(viewId, () -> openActivity(activityClass), showAdOnReturn);
    }

    // Helper for starting another activity
    private void openActivity(Class<?> activityClass) {
        Intent intent = new Intent(this, activityClass);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (showAdOnResume) {
            // Reset before acting, so only the first return after a flagged click can show an ad.
            showAdOnResume = false;
            if (Ads.isAdLoaded()) {
                Ads.showInterstitialAd(this);
            } else {
                // No ad is ready, so a load is requested and nothing is shown this time.
                Ads.loadInterstitialAd(this);
            }
        }
    }
}

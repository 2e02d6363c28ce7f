/*
 * Menu of ten video screens in portrait with banner, native and interstitial ads, each button
 * opening one video activity. Buttons registered with true set showAdOnResume on click, and
 * onResume clears it and either shows a loaded interstitial or requests one. Back starts
 * List_alle_video and finishes this screen, so this menu is not kept underneath that list.
 */
package com.taltato.deutschlernen_1.folder_liest;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.video_b.Tv_b_video_001;
import com.taltato.deutschlernen_1.video_b.Tv_b_video_002;
import com.taltato.deutschlernen_1.video_b.Tv_b_video_003;
import com.taltato.deutschlernen_1.video_b.Tv_b_video_004;
import com.taltato.deutschlernen_1.video_b.Tv_b_video_005;
import com.taltato.deutschlernen_1.video_b.Tv_b_video_006;
import com.taltato.deutschlernen_1.video_b.Tv_b_video_007;
import com.taltato.deutschlernen_1.video_b.Tv_b_video_008;
import com.taltato.deutschlernen_1.video_b.Tv_b_video_009;
import com.taltato.deutschlernen_1.video_b.Tv_b_video_010;

public class List_video_b extends AppCompatActivity {

    /**
     * Set by flagged clicks and cleared on the next onResume, allowing one interstitial attempt
     * per flagged click.
     */
    private boolean showAdOnResume = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set portrait orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.list_video_b);

        // Load and show ads
        Ads.loadInterstitialAd(this);
        Ads.showNativeAd(this);
        Ads.showBanner(this, findViewById(R.id.adViewParent));

        // Handle back button using OnBackPressedDispatcher
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Custom back button behavior
                Intent intent = new Intent(List_video_b.this, List_alle_video.class);
                startActivity(intent);
                // Finishing here keeps this menu out of the stack below the list just opened.
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        // Set up click listeners for the videos
        setClickListener(R.id.b_1_o, Tv_b_video_001.class, true);
        setClickListener(R.id.b_2_o, Tv_b_video_002.class, false);
        setClickListener(R.id.b_3_o, Tv_b_video_003.class, false);
        setClickListener(R.id.b_4_o, Tv_b_video_004.class, true);
        setClickListener(R.id.b_5_o, Tv_b_video_005.class, true);
        setClickListener(R.id.b_6_o, Tv_b_video_006.class, false);
        setClickListener(R.id.b_7_o, Tv_b_video_007.class, true);
        setClickListener(R.id.b_8_o, Tv_b_video_008.class, false);
        setClickListener(R.id.b_9_o, Tv_b_video_009.class, true);
        setClickListener(R.id.b_10_o, Tv_b_video_010.class, true);
    }

    // Helper method to handle view clicks and associated logic
    private void setClickListener(int viewId, Runnable runnable, boolean showAdOnReturn) {
        // Each id must exist in list_video_b; otherwise findViewById returns null and this call
        // throws.
        findViewById(viewId).setOnClickListener(v -> {
            if (showAdOnReturn) {
                showAdOnResume = true;
            }
            runnable.run();
        });
    }

    // Helper method for navigating to a new activity
    private void setClickListener(int viewId, Class<?> activityClass, boolean showAdOnReturn) {
        // Wraps the launch in a Runnable so the flag logic stays in the other overload.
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
            // Cleared first, so a later return without a new flagged click shows nothing.
            showAdOnResume = false;
            if (Ads.isAdLoaded()) {
                Ads.showInterstitialAd(this);
            } else {
                // With no ad loaded, a load is requested instead, and this return shows nothing.
                Ads.loadInterstitialAd(this);
            }
        }
    }
}

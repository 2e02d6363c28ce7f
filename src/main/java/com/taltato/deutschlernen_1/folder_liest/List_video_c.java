/*
 * Shows a portrait-only list of thirteen video entries, each opening its own activity, and wraps
 * them in ad calls. onCreate loads an interstitial, shows native and banner ads, replaces back
 * navigation, then wires each entry through setClickListener. Entries marked true set the shared
 * showAdOnResume flag before launching. When the user returns, onResume consumes the flag once and
 * either shows the interstitial or requests a new one.
 */
package com.taltato.deutschlernen_1.folder_liest;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.video_c.Tv_c_video_001;
import com.taltato.deutschlernen_1.video_c.Tv_c_video_002;
import com.taltato.deutschlernen_1.video_c.Tv_c_video_003;
import com.taltato.deutschlernen_1.video_c.Tv_c_video_004;
import com.taltato.deutschlernen_1.video_c.Tv_c_video_005;
import com.taltato.deutschlernen_1.video_c.Tv_c_video_006;
import com.taltato.deutschlernen_1.video_c.Tv_c_video_007;
import com.taltato.deutschlernen_1.video_c.Tv_c_video_008;
import com.taltato.deutschlernen_1.video_c.Tv_c_video_009;
import com.taltato.deutschlernen_1.video_c.Tv_c_video_010;
import com.taltato.deutschlernen_1.video_c.Tv_c_video_011;
import com.taltato.deutschlernen_1.video_c.Tv_c_video_012;
import com.taltato.deutschlernen_1.video_c.Tv_c_video_013;

public class List_video_c extends AppCompatActivity {

    /**
     * Set by a click on an ad-marked entry and cleared only in onResume; it starts false, so the
     * first onResume right after onCreate shows no ad.
     */
    private boolean showAdOnResume = false; // متغير لتحديد عند عرض الإعلان عند الاستئناف

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.list_video_c);

        Ads.loadInterstitialAd(this);
        Ads.showNativeAd(this);
        // ضمان أن FrameLayout يحتوي على الإعلان البنري
        FrameLayout frameLayout = findViewById(R.id.adViewParent);
        Ads.showBanner(this, frameLayout);

        // Back goes explicitly to List_alle_video and then finishes this activity, so this list is
        // not left on the back stack beneath it.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent i = new Intent(List_video_c.this, List_alle_video.class);
                startActivity(i);
                finish(); // إنهاء النشاط الحالي
            }
        };
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        // Passing a class literal selects the Class overload, which wraps the launch in a
        // Runnable. The boolean only decides whether returning from that entry triggers the
        // interstitial; entries 2, 3, 6 and 8 do not.
        setClickListener(R.id.c_1_o, Tv_c_video_001.class, true);
        setClickListener(R.id.c_2_o, Tv_c_video_002.class, false);
        setClickListener(R.id.c_3_o, Tv_c_video_003.class, false);
        setClickListener(R.id.c_4_o, Tv_c_video_004.class, true);
        setClickListener(R.id.c_5_o, Tv_c_video_005.class, true);
        setClickListener(R.id.c_6_o, Tv_c_video_006.class, false);
        setClickListener(R.id.c_7_o, Tv_c_video_007.class, true);
        setClickListener(R.id.c_8_o, Tv_c_video_008.class, false);
        setClickListener(R.id.c_9_o, Tv_c_video_009.class, true);
        setClickListener(R.id.c_10_o, Tv_c_video_010.class, true);
        setClickListener(R.id.c_11_o, Tv_c_video_011.class, true);
        setClickListener(R.id.c_12_o, Tv_c_video_012.class, true);
        setClickListener(R.id.c_13_o, Tv_c_video_013.class, true);
    }

    /**
     * The flag is set before action.run(), so it is already true when the launched activity covers
     * this one and onResume runs on return. A false entry leaves an earlier true value untouched.
     */
    private void setClickListener(int buttonId, Runnable action, boolean showAdOnClose) {
        findViewById(buttonId).setOnClickListener(v -> {
            if (showAdOnClose) {
                showAdOnResume = true;
            }
            action.run();
        });
    }

    private void setClickListener(int buttonId, Class<?> activityClass, boolean showAdOnClose) {
        setClickListener(buttonId, () -> openActivity(activityClass), showAdOnClose);
    }

    private void openActivity(Class<?> activityClass) {
        Intent intent = new Intent(this, activityClass);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag first limits it to one ad per marked click. When isAdLoaded is false,
        // loadInterstitialAd is called instead, so an ad can be ready for a later marked return.
        if (showAdOnResume) {
            showAdOnResume = false;
            if (Ads.isAdLoaded()) {
                Ads.showInterstitialAd(this);
            } else {
                Ads.loadInterstitialAd(this);
            }
        }
    }
}

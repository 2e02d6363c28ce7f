/*
 * Landscape activity that plays the first video of a chained series. onCreate inflates the shared
 * tv_video2 layout. It then builds a VideoControl_a with this screen's stream address and
 * Tv_video_002 as the following screen, and keeps the broadcast receiver that this object
 * registers. It also wires the next button, the back button and playback completion, shows a
 * banner ad, and replaces back-press handling. The receiver field is the only state shared between
 * setup and onDestroy, which unregisters it.
 */
package com.taltato.deutschlernen_1.video_a;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.folder_liest.List_video_a;
import com.taltato.deutschlernen_1.utils.NetworkUtils;
import com.taltato.deutschlernen_1.video_b.VideoControl_b;

public class Tv_video_001 extends AppCompatActivity  {
    /**
     * Stream address handed to VideoControl_a. Each Tv_video_ screen differs mainly in this
     * constant and in the classes it links to.
     */
    private static final String VIDEO_URL = "https://videos.example/wp-include/app_pro/lernen/deutsch/video/b_1/horen/2022/a/001.mp4";
    private VideoControl_a videoControl;
    private BroadcastReceiver receiver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every video screen in the series forces landscape before inflating its layout.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.tv_video2);
        // Must run after setContentView, because it looks up videoView, next and back in the
        // inflated layout.
        initializeUI();

        // إعلانات
        Ads.showBanner(this, findViewById(R.id.adViewParent)); // بنر ثابت
        NetworkUtils.checkNetworkConnection(this);


        // إضافة رد فعل لزر الرجوع ثابت
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            // Back always opens List_video_a, whatever the orientation, instead of returning to
            // whichever screen came before.
            @Override
            public void handleOnBackPressed() {
                // الكود الذي سينفذ عند الضغط على زر الرجوع
                // انتقل إلى النشاط الآخر بغض النظر عن وضع الشاشة الحالي
                Intent intent = new Intent(Tv_video_001.this, List_video_a.class);
                // finish() right after startActivity removes this screen, so a later back press
                // from the list does not land on it again.
                startActivity(intent);

                // أغلق النشاط الحالي
                finish();
            }
        };
        // أضف رد الفعل إلى OnBackPressedDispatcher
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    // Initialize UI components
    private void initializeUI() {
        VideoView videoView = findViewById(R.id.videoView);
        videoControl = new VideoControl_a(this, videoView, VIDEO_URL, findViewById(android.R.id.content), Tv_video_002.class);
        // Kept in a field so that onDestroy can release the same receiver instance that was
        // registered here.
        receiver = videoControl.registerNetworkReceiver(this);

        findViewById(R.id.next).setOnClickListener(v -> videoControl.navigateToVideo(Tv_video_002.class, "الانتقال إلى الفيديو 002"));
        // The back button here goes to the list, the same target the system back press uses.
        findViewById(R.id.back).setOnClickListener(v -> videoControl.navigateToVideo(List_video_a.class, "العودة إلى قائمة الفيديوهات"));

        // Reaching the end of playback advances exactly as the next button does.
        videoView.setOnCompletionListener(mp -> videoControl.navigateToVideo(Tv_video_002.class, "الانتقال إلى الفيديو 002"));
        videoControl.setOnTouchListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanup(); // إلغاء تسجيل BroadcastReceiver
    }

    // Clean up resources
    private void cleanup() {
        // Clearing the field after unregistering means a repeated cleanup does nothing instead of
        // unregistering the same receiver twice.
        if (receiver != null) {
            VideoControl_b.unregisterNetworkReceiver(this, receiver);
            receiver = null;
        }
    }
}

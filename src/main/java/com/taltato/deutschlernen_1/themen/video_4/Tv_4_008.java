/*
 * Plays clip 008 on a portrait-locked screen within the chain of clip activities in this package.
 * Tv_4_009 is handed to VideoControl_4 both by the next button and when playback ends, and
 * Tv_4_007 is handed to it by the back button. The layout is set before initializeUI, since its
 * findViewById calls and the later banner lookup depend on those views. The network receiver from
 * VideoControl_4 is stored so that onDestroy can unregister it through VideoControl_b. The system
 * back action returns to List_video_a rather than to the previous clip.
 */
package com.taltato.deutschlernen_1.themen.video_4;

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

public class Tv_4_008 extends AppCompatActivity {
    /**
     * Per-screen stream address; the siblings vary only in the final clip number.
     */
    private static final String VIDEO_URL = "https://videos.example/wp-include/app_pro/lernen/deutsch/plan/b1/vid_4/008.mp4";
    private VideoControl_4 videoControl;
    /**
     * Non-null from setup until cleanup releases it.
     */
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // تثبيت الشاشة على الوضع العمودي
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // تعيين الواجهة
        setContentView(R.layout.tv_video3);

        // تهيئة العناصر الأساسية
        initializeUI();

        // إعداد الإعلانات
        Ads.showBanner(this, findViewById(R.id.adViewParent));

        // التحقق من شبكة الإنترنت
        NetworkUtils.checkNetworkConnection(this);

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Pressing back always opens the list screen and then finishes this activity.
                startActivity(new Intent(Tv_4_008.this, List_video_a.class));
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }


    private void initializeUI() {
        VideoView videoView = findViewById(R.id.videoView);
        // The successor class given here matches the next and completion targets, and all three
        // should change together.
        videoControl = new VideoControl_4(this, videoView, VIDEO_URL,
                findViewById(android.R.id.content), Tv_4_009.class);

        // تسجيل مستقبل الشبكة
        receiver = videoControl.registerNetworkReceiver(this);

        findViewById(R.id.next).setOnClickListener(v ->
                videoControl.navigateToVideo(Tv_4_009.class, "الانتقال إلى الفيديو 009"));

        findViewById(R.id.back).setOnClickListener(v ->
                videoControl.navigateToVideo(Tv_4_007.class, "العودة إلى الفيديو 007"));

        // The end of playback advances to the same clip as the next button.
        videoView.setOnCompletionListener(mp ->
                videoControl.navigateToVideo(Tv_4_009.class, "الانتقال إلى الفيديو 009"));

        videoControl.setOnTouchListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanup();
    }

    private void cleanup() {
        if (receiver != null) {
            // Release goes through VideoControl_b's static method, although the registration came
            // from VideoControl_4.
            VideoControl_b.unregisterNetworkReceiver(this, receiver);
            // Setting the field to null makes any later cleanup skip the unregister.
            receiver = null;
        }
    }
}

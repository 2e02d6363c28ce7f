/*
 * Plays the video at VIDEO_URL in landscape between Tv_b_video_008 and Tv_b_video_010. The back
 * button leads to Tv_b_video_008, while the next button and the end of playback lead to
 * Tv_b_video_010; the system back key opens List_video_b. Every route finishes this activity.
 * initializeUI gives VideoControl_b the view, the URL and Tv_b_video_010 as its next target; the
 * receiver it registers is stored here and unregistered in onDestroy.
 */
package com.taltato.deutschlernen_1.video_b;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.folder_liest.List_video_b;
import com.taltato.deutschlernen_1.utils.NetworkUtils;

public class Tv_b_video_009 extends AppCompatActivity {

    private VideoControl_b videoControl;
    private static final String VIDEO_URL = "https://videos.example/wp-include/app_pro/lernen/deutsch/video/b_1/horen/2022/b/009.mp4";
    /**
     * It was registered last, so the receiver VideoControl_b registered in its constructor has
     * already been released.
     */
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.tv_video2);

        initializeUI();
        Ads.showBanner(this, findViewById(R.id.adViewParent));
        NetworkUtils.checkNetworkConnection(this);

        // Back press handling
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                startActivity(new Intent(Tv_b_video_009.this, List_video_b.class));
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Listener order matters: the completion listener set below overrides the one VideoControl_b
     * set, and setOnTouchListener overrides its touch listener with the same behaviour.
     */
    private void initializeUI() {
        VideoView videoView = findViewById(R.id.videoView);

        // Initialize video control
        videoControl = new VideoControl_b(
                Tv_b_video_009.this,
                videoView,
                VIDEO_URL,
                findViewById(android.R.id.content),
                Tv_b_video_010.class // النشاط التالي
        );

        // Register network receiver
        receiver = videoControl.registerNetworkReceiver(this);

        // Bind buttons
        findViewById(R.id.next).setOnClickListener(v ->
                videoControl.navigateToVideo(Tv_b_video_010.class, "الانتقال الى الفيديو العاشر"));

        // The back button goes through navigateToVideo too, so it toasts and finishes this screen.
        findViewById(R.id.back).setOnClickListener(v ->
                videoControl.navigateToVideo(Tv_b_video_008.class, "العودة الى الفيديو الثامن"));

        // Auto-next on completion
        videoView.setOnCompletionListener(mp ->
                videoControl.navigateToVideo(Tv_b_video_010.class, "الانتقال الى الفيديو العاشر"));

        videoControl.setOnTouchListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanup();
    }

    private void cleanup() {
        // The null check lets the receiver be unregistered only once.
        if (receiver != null) {
            VideoControl_b.unregisterNetworkReceiver(this, receiver);
            receiver = null;
        }
    }
}

/*
 * Plays the first video of a series in a portrait VideoView, delegating playback, touch handling
 * and navigation to VideoControl_4, which receives the video URL, the root content view and
 * Tv_4_002 as the next screen. A network receiver registered through VideoControl_4 is stored and
 * later unregistered through VideoControl_b in onDestroy. The next button and the end of playback
 * both move to Tv_4_002, the back button to List_pro, and the system back gesture to List_video_a.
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
import com.taltato.deutschlernen_1.folder_liest.List_pro;
import com.taltato.deutschlernen_1.folder_liest.List_video_a;
import com.taltato.deutschlernen_1.utils.NetworkUtils;
import com.taltato.deutschlernen_1.video_b.VideoControl_b;

public class Tv_4_001 extends AppCompatActivity {

    // Video URL
    private static final String VIDEO_URL = "https://content.example/wp-include/app_pro/lernen/deutsch/plan/b1/vid_4/001.mp4";
    private VideoControl_4 videoControl;
    /**
     * Set from registerNetworkReceiver and reset to null once unregistered.
     */
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.tv_video3);

        // initializeUI runs before the banner and network check, so the video controls exist
        // before either of them.
        initializeUI();
        Ads.showBanner(this, findViewById(R.id.adViewParent));
        NetworkUtils.checkNetworkConnection(this);

        // Handling the back press using OnBackPressedDispatcher
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                startActivity(new Intent(Tv_4_001.this, List_video_a.class));
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    private void initializeUI() {
        VideoView videoView = findViewById(R.id.videoView);


        // Initialize VideoControl_4 with your video URL and navigation
        videoControl = new VideoControl_4(this, videoView, VIDEO_URL, findViewById(android.R.id.content), Tv_4_002.class);
        // The returned receiver is the only handle this activity keeps for unregistering it later.
        receiver = videoControl.registerNetworkReceiver(this); // Register the receiver and capture it

        // Navigation buttons
        findViewById(R.id.next).setOnClickListener(v -> videoControl.navigateToVideo(Tv_4_002.class, "الانتقال إلى الفيديو 002"));
        // This button goes to List_pro, while the system back gesture goes to List_video_a.
        findViewById(R.id.back).setOnClickListener(v -> videoControl.navigateToVideo(List_pro.class, "العودة إلى قائمة الفيديوهات"));

        // When the video ends, playback advances automatically to the next video.
        videoView.setOnCompletionListener(mediaPlayer ->
                videoControl.navigateToVideo(Tv_4_002.class, "الانتقال إلى الفيديو 002")
        );
        videoControl.setOnTouchListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanup();
    }

    private void cleanup() {
        // The null check and reset mean a second cleanup call does not unregister the receiver
        // again.
        if (receiver != null) {
            VideoControl_b.unregisterNetworkReceiver(this, receiver);
            receiver = null;
        }
    }
}

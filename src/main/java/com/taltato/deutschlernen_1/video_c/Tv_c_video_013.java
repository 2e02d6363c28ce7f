/*
 * Plays one fixed remote lesson video in landscape with a banner ad, and hands playback, overlay
 * controls and network watching to VideoControl_c. Its next button and video completion open the
 * list screen, its back button opens Tv_c_video_012, and system back returns to the list.
 * onDestroy unregisters the connectivity receiver that initializeUI registered.
 */
package com.taltato.deutschlernen_1.video_c;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.folder_liest.List_video_c;
import com.taltato.deutschlernen_1.utils.NetworkUtils;

/**
 * Tv_c_video_013.java
 * Activity to play video_013 and handle navigation.
 */
public class Tv_c_video_013 extends AppCompatActivity {

    // Constants
    private static final String VIDEO_URL = "https://media-host.example/wp-include/app_pro/lernen/deutsch/video/b_1/horen/2022/c/013.mp4";

    // UI Components
    private VideoControl_c videoControl;

    // Other Components
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set landscape orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // The layout must be set before initializeUI and the ad container lookup, or findViewById
        // returns null for every id.
        setContentView(R.layout.tv_video2);

        // Initialize UI
        initializeUI();

        // Load banner ad
        FrameLayout adContainerView = findViewById(R.id.adViewParent);
        Ads.showBanner(this, adContainerView);

        // Check network
        NetworkUtils.checkNetworkConnection(this);

        // Modern back press handling
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // System back opens the list screen explicitly and finishes this one, rather than
                // popping whatever sits beneath it in the stack.
                startActivity(new Intent(Tv_c_video_013.this, List_video_c.class));
                finish();
            }
        };
        // Passing this as owner ties the callback to the activity lifecycle, so it is dropped when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    private void initializeUI() {
        VideoView videoView = findViewById(R.id.videoView);

        // Initialize VideoControl_c with listActivityClass
        videoControl = new VideoControl_c(this, videoView, VIDEO_URL, findViewById(android.R.id.content), List_video_c.class);
        // The VideoControl_c constructor already registered a receiver, so this second call
        // unregisters that one and registers a fresh one; the returned reference is kept for
        // cleanup.
        receiver = videoControl.registerNetworkReceiver(this);

        // Next button
        findViewById(R.id.next).setOnClickListener(v -> {
            videoControl.navigateToVideo(List_video_c.class, "العودة الى قائمة الفيديوهات");
        });

        // Back button (to previous video)
        findViewById(R.id.back).setOnClickListener(v -> {
            videoControl.navigateToVideo(Tv_c_video_012.class, "العودة الى الفيديو الثاني عشر");
        });

        // OnCompletionListener to navigate back to List_video_c
        videoView.setOnCompletionListener(mp -> {
            // This replaces the completion listener that setDefaultBehavior installed, and a later
            // tap on the repeat button installs its own listener over this one.
            videoControl.navigateToVideo(List_video_c.class, "العودة الى قائمة الفيديوهات");
        });

        // This replaces the touch listener set in configureVideoView with one that behaves the
        // same way.
        videoControl.setOnTouchListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanup();
    }

    private void cleanup() {
        // The null check plus the reset below keep a second cleanup call from unregistering the
        // same receiver twice.
        if (receiver != null) {
            VideoControl_c.unregisterNetworkReceiver(this, receiver);
            receiver = null;
        }
    }
}

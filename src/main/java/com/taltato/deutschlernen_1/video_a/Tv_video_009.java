/*
 * Shows one lesson video in landscape and links it into a numbered chain of screens between 008
 * and 010. onCreate inflates the layout, then initializeUI gives the VideoView, URL, root view and
 * next screen to a VideoControl_a, keeps the receiver it registers, and routes next, back and end
 * of playback through navigateToVideo; onDestroy unregisters that receiver.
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

public class Tv_video_009 extends AppCompatActivity {
    private static final String VIDEO_URL = "https://videos.example/wp-include/app_pro/lernen/deutsch/video/b_1/horen/2022/a/009.mp4";
    private VideoControl_a videoControl;
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Must precede initializeUI and the banner, since their findViewById calls need this
        // inflated layout.
        setContentView(R.layout.tv_video2);
        initializeUI();

        Ads.showBanner(this, findViewById(R.id.adViewParent));
        NetworkUtils.checkNetworkConnection(this);

        // Back opens the list and finishes this screen rather than stepping back through earlier
        // videos.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                startActivity(new Intent(Tv_video_009.this, List_video_a.class));
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    private void initializeUI() {
        VideoView videoView = findViewById(R.id.videoView);
        // The constructor, the next button and the completion listener all name Tv_video_010; keep
        // them matching.
        videoControl = new VideoControl_a(this, videoView, VIDEO_URL,
                findViewById(android.R.id.content), Tv_video_010.class);
        receiver = videoControl.registerNetworkReceiver(this);

        findViewById(R.id.next).setOnClickListener(v ->
                videoControl.navigateToVideo(Tv_video_010.class, "الانتقال إلى الفيديو 010"));
        findViewById(R.id.back).setOnClickListener(v ->
                videoControl.navigateToVideo(Tv_video_008.class, "العودة إلى الفيديو 008"));

        // When the video ends the screen advances just as the next button would.
        videoView.setOnCompletionListener(mp ->
                videoControl.navigateToVideo(Tv_video_010.class, "الانتقال إلى الفيديو 010"));

        videoControl.setOnTouchListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanup();
    }

    private void cleanup() {
        // Null check plus reset keep a repeated cleanup from unregistering the receiver twice.
        if (receiver != null) {
            VideoControl_b.unregisterNetworkReceiver(this, receiver);
            receiver = null;
        }
    }
}

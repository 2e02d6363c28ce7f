/*
 * Plays clip 005 of series c in landscape, with clip 006 ahead of it and clip 004 behind it.
 * initializeUI gives VideoControl_c the view, the clip address and Tv_c_video_006. It then points
 * the next button and the end of playback at Tv_c_video_006, and the back button at
 * Tv_c_video_004. The receiver registered there is kept until onDestroy, where cleanup unregisters
 * it once and sets the field to null.
 */
package com.taltato.deutschlernen_1.video_c;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.folder_liest.List_video_c;
import com.taltato.deutschlernen_1.utils.NetworkUtils;

public class Tv_c_video_005 extends AppCompatActivity {
    private static final String VIDEO_URL = "https://media-host.example/wp-include/app_pro/lernen/deutsch/video/b_1/horen/2022/c/005.mp4";
    private VideoControl_c videoControl;
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // setContentView must run before initializeUI, because that method finds videoView, next
        // and back inside this layout.
        setContentView(R.layout.tv_video2);
        initializeUI();
        Ads.showBanner(this, findViewById(R.id.adViewParent));
        NetworkUtils.checkNetworkConnection(this);

        // Handle the back press using OnBackPressedDispatcher
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(Tv_c_video_005.this, List_video_c.class);
                startActivity(intent);
                // finish closes this screen after the list is launched, so the list does not lead
                // back to clip 005.
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    private void initializeUI() {
        VideoView videoView = findViewById(R.id.videoView);
        videoControl = new VideoControl_c(
                this,
                videoView,
                VIDEO_URL,
                findViewById(android.R.id.content),
                Tv_c_video_006.class
        );

        // The receiver is held in a field so cleanup can pass the same instance to
        // unregisterNetworkReceiver.
        receiver = videoControl.registerNetworkReceiver(this);

        findViewById(R.id.next).setOnClickListener(v ->
                videoControl.navigateToVideo(Tv_c_video_006.class, "الانتقال الى الفيديو السادس"));

        // The back button moves to the previous clip, while the system back handler above opens
        // the list.
        findViewById(R.id.back).setOnClickListener(v ->
                videoControl.navigateToVideo(Tv_c_video_004.class, "العودة الى الفيديو الرابع"));

        videoView.setOnCompletionListener(mp ->
                videoControl.navigateToVideo(Tv_c_video_006.class, "الانتقال الى الفيديو السادس"));

        videoControl.setOnTouchListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanup();
    }

    private void cleanup() {
        if (receiver != null) {
            VideoControl_c.unregisterNetworkReceiver(this, receiver);
            // Clearing the reference keeps a repeated cleanup call from unregistering the same
            // receiver again.
            receiver = null;
        }
    }
}

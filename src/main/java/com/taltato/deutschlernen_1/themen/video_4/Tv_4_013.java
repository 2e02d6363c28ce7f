/*
 * Plays one streamed lesson video in portrait as a link in a screen chain: Next and video
 * completion lead to Tv_4_014, the on-screen back button to Tv_4_012, and the system back action
 * to List_video_a. initializeUI creates the VideoControl_4 that starts playback and wires the
 * buttons, and onCreate then adds the banner, a network check and the back callback. The receiver
 * field holds the last registered network receiver until onDestroy.
 */
package com.taltato.deutschlernen_1.themen.video_4;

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
import com.taltato.deutschlernen_1.folder_liest.List_video_a;
import com.taltato.deutschlernen_1.utils.NetworkUtils;
import com.taltato.deutschlernen_1.video_b.VideoControl_b;

public class Tv_4_013 extends AppCompatActivity {

    private static final String VIDEO_URL = "https://media.example/wp-include/app_pro/lernen/deutsch/plan/b1/vid_4/013.mp4";
    private VideoControl_4 videoControl;
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.tv_video3); // Dein Layout-XML

        // Runs after setContentView, since VideoControl_4 finds the button bar, repeat button and
        // repeat text inside this layout.
        initializeUI();

        // البانر
        FrameLayout adContainer = findViewById(R.id.adViewParent);
        Ads.showBanner(this, adContainer);
        NetworkUtils.checkNetworkConnection(this);
        // الرجوع لشاشة فيديوات
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The back gesture skips the previous video, opening List_video_a and finishing
                // this screen.
                Intent intent = new Intent(Tv_4_013.this, List_video_a.class);
                startActivity(intent);
                // إغلاق النشاط الحالي
                finish();


            }
        };

        getOnBackPressedDispatcher().addCallback(this, callback);


    }

    private void initializeUI() {
        VideoView videoView = findViewById(R.id.videoView);
        videoControl = new VideoControl_4(this, videoView, VIDEO_URL, findViewById(android.R.id.content),
                Tv_4_014.class);
        // Re-registering unregisters the constructor's receiver, so this returned receiver is the
        // only one cleanup passes on.
        receiver = videoControl.registerNetworkReceiver(this);

        // تعيين زر Next
        findViewById(R.id.next).setOnClickListener(v -> videoControl.navigateToVideo(Tv_4_014.class, "الانتقال إلى الفيديو 014"));
        // تعيين زر الرجوع
        findViewById(R.id.back).setOnClickListener(v -> videoControl.navigateToVideo(Tv_4_012.class, "العودة إلى الفيديو 012"));
        // Replaces the constructor's completion listener, so at first a finished video opens
        // Tv_4_014 with this message; a repeat button press later swaps it out.
        videoView.setOnCompletionListener(mp -> videoControl.navigateToVideo(Tv_4_014.class, "الانتقال إلى الفيديو 014"));
        videoControl.setOnTouchListener();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanup();
    }

    private void cleanup() {
        // The reset to null turns repeated cleanup calls into no-ops.
        if (receiver != null) {
            VideoControl_b.unregisterNetworkReceiver(this, receiver);
            receiver = null;
        }
    }



}

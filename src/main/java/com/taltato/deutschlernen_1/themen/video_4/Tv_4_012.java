/*
 * Shows one streamed lesson video in portrait and links it into a chain of screens: Next and the
 * end of the video open Tv_4_013, the on-screen back button opens Tv_4_011, and the system back
 * action returns to List_video_a. onCreate builds a VideoControl_4 through initializeUI, then adds
 * a banner, checks the network and installs the back callback. The network receiver returned by
 * VideoControl_4 is kept in a field from initializeUI until onDestroy.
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

public class Tv_4_012 extends AppCompatActivity {

    private static final String VIDEO_URL = "https://media.example/wp-include/app_pro/lernen/deutsch/plan/b1/vid_4/012.mp4";
    private VideoControl_4 videoControl;
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.tv_video3); // Dein Layout-XML

        // Must follow setContentView, because VideoControl_4 looks up the video view, button bar,
        // repeat button and repeat text in the inflated layout.
        initializeUI();

        // البانر
        FrameLayout adContainer = findViewById(R.id.adViewParent);
        Ads.showBanner(this, adContainer);
        NetworkUtils.checkNetworkConnection(this);
        // الرجوع لشاشة فيديوات
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Opens List_video_a as a new screen and finishes this one, whichever screen came
                // before.
                Intent intent = new Intent(Tv_4_012.this, List_video_a.class);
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
                Tv_4_013.class);
        // This call replaces the receiver registered in the constructor, and only the returned one
        // is released by cleanup.
        receiver = videoControl.registerNetworkReceiver(this);

        // تعيين زر Next
        findViewById(R.id.next).setOnClickListener(v -> videoControl.navigateToVideo(Tv_4_013.class, "الانتقال إلى الفيديو 013"));
        // تعيين زر الرجوع
        findViewById(R.id.back).setOnClickListener(v -> videoControl.navigateToVideo(Tv_4_011.class, "العودة إلى الفيديو 011"));
        // Overrides the completion listener the constructor set, so a finished video opens
        // Tv_4_013 with this toast until the repeat button installs its own listener.
        videoView.setOnCompletionListener(mp -> videoControl.navigateToVideo(Tv_4_013.class, "الانتقال إلى الفيديو 013"));
        videoControl.setOnTouchListener();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanup();
    }

    private void cleanup() {
        // The null check and reset make a second cleanup call do nothing.
        if (receiver != null) {
            VideoControl_b.unregisterNetworkReceiver(this, receiver);
            receiver = null;
        }

    }

}

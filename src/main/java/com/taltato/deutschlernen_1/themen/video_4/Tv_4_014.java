/*
 * Presents one streamed lesson video in portrait within a chain of screens: Next and the end of
 * playback open Tv_4_015, the on-screen back button opens Tv_4_013, and the system back action
 * opens List_video_a. initializeUI builds a VideoControl_4 and binds the buttons to its
 * navigateToVideo, and onCreate then shows a banner, checks the network and registers the back
 * callback. The receiver returned by VideoControl_4 is held until onDestroy.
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

public class Tv_4_014 extends AppCompatActivity {

    private static final String VIDEO_URL = "https://media.example/wp-include/app_pro/lernen/deutsch/plan/b1/vid_4/014.mp4";
    private VideoControl_4 videoControl;
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.tv_video3); // Dein Layout-XML

        // VideoControl_4 looks up views in the layout, so this call has to come after
        // setContentView.
        initializeUI();

        // البانر
        FrameLayout adContainer = findViewById(R.id.adViewParent);
        Ads.showBanner(this, adContainer);
        NetworkUtils.checkNetworkConnection(this);
        // الرجوع لشاشة فيديوات
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back always leads to List_video_a, and finish removes this screen.
                Intent intent = new Intent(Tv_4_014.this, List_video_a.class);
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
                Tv_4_015.class);
        // Unregisters the receiver created in the constructor and registers a new one, which is
        // the one cleanup later receives.
        receiver = videoControl.registerNetworkReceiver(this);

        // تعيين زر Next
        findViewById(R.id.next).setOnClickListener(v -> videoControl.navigateToVideo(Tv_4_015.class, "الانتقال إلى الفيديو 015"));
        // تعيين زر الرجوع
        findViewById(R.id.back).setOnClickListener(v -> videoControl.navigateToVideo(Tv_4_013.class, "العودة إلى الفيديو 013"));
        // Takes the place of the listener set during construction: until the repeat button changes
        // it, completion opens Tv_4_015 with this toast.
        videoView.setOnCompletionListener(mp -> videoControl.navigateToVideo(Tv_4_015.class, "الانتقال إلى الفيديو 015"));
        videoControl.setOnTouchListener();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanup();
    }

    private void cleanup() {
        // Clearing the field after the call keeps a repeated cleanup from passing the same
        // receiver twice.
        if (receiver != null) {
            VideoControl_b.unregisterNetworkReceiver(this, receiver);
            receiver = null;
        }
    }



}

/*
 * Plays the last streamed lesson video of the chain in portrait: Next and the end of the video
 * lead back to List_video_a, the on-screen back button opens Tv_4_014, and the system back action
 * also opens List_video_a. onCreate sets the layout, builds a VideoControl_4 through initializeUI,
 * then adds a banner, a network check and the back callback. The receiver field keeps the last
 * network receiver registered by VideoControl_4 until onDestroy.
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

public class Tv_4_015 extends AppCompatActivity {

    private static final String VIDEO_URL = "https://media.example/wp-include/app_pro/lernen/deutsch/plan/b1/vid_4/015.mp4";
    private VideoControl_4 videoControl;
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.tv_video3); // Dein Layout-XML

        // Must come after setContentView, because VideoControl_4 needs the layout's button bar,
        // repeat button and repeat text.
        initializeUI();

        // البانر
        FrameLayout adContainer = findViewById(R.id.adViewParent);
        Ads.showBanner(this, adContainer);
        NetworkUtils.checkNetworkConnection(this);
        // الرجوع لشاشة فيديوات
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Opens List_video_a and finishes this screen, just as Next does here.
                Intent intent = new Intent(Tv_4_015.this, List_video_a.class);
                startActivity(intent);
                // إغلاق النشاط الحالي
                finish();


            }
        };

        getOnBackPressedDispatcher().addCallback(this, callback);


    }

    private void initializeUI() {
        VideoView videoView = findViewById(R.id.videoView);
        // List_video_a is passed as the next screen, so the repeat button's default mode also
        // returns to the list.
        videoControl = new VideoControl_4(this, videoView, VIDEO_URL, findViewById(android.R.id.content),
                List_video_a.class);
        // The second registration replaces the constructor's receiver, and only this one reaches
        // cleanup.
        receiver = videoControl.registerNetworkReceiver(this);

        // تعيين زر Next
        findViewById(R.id.next).setOnClickListener(v -> videoControl.navigateToVideo(List_video_a.class, "العودة إلى قائمة الفيديوهات"));
        // تعيين زر الرجوع
        findViewById(R.id.back).setOnClickListener(v -> videoControl.navigateToVideo(Tv_4_014.class, "العودة إلى الفيديو 014"));
        // Overrides the constructor's completion listener until the repeat button installs
        // another.
        videoView.setOnCompletionListener(mp -> videoControl.navigateToVideo(List_video_a.class, "العودة إلى قائمة الفيديوهات"));
        videoControl.setOnTouchListener();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanup();
    }

    private void cleanup() {
        // Null check plus reset make repeated cleanup calls harmless no-ops.
        if (receiver != null) {
            VideoControl_b.unregisterNetworkReceiver(this, receiver);
            receiver = null;
        }
    }



}

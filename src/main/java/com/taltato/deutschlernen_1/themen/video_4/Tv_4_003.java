/*
 * Plays the third video of the series in a portrait VideoView through VideoControl_4, which is
 * given the video URL, the root content view and Tv_4_004 as the next screen. The network receiver
 * returned by VideoControl_4 is kept in a field and unregistered through VideoControl_b in
 * onDestroy. The next button goes to Tv_4_004, the back button to Tv_4_002, and the system back
 * gesture to List_video_a.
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

public class Tv_4_003 extends AppCompatActivity {

    private static final String VIDEO_URL = "https://content.example/wp-include/app_pro/lernen/deutsch/plan/b1/vid_4/003.mp4";
    private VideoControl_4 videoControl;
    /**
     * Holds the registered network receiver until cleanup unregisters it and sets it to null.
     */
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.tv_video3);

        // The video controls are set up before the banner and network check.
        initializeUI();
        Ads.showBanner(this, findViewById(R.id.adViewParent));
        NetworkUtils.checkNetworkConnection(this);

        // Enabled from the start, this callback replaces the default back handling and finishes
        // this screen after opening the list.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                startActivity(new Intent(Tv_4_003.this, List_video_a.class));
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    private void initializeUI() {
        VideoView videoView = findViewById(R.id.videoView);

        // إنشاء VideoControl الجديد مع رابط الفيديو والتنقل
        videoControl = new VideoControl_4(this, videoView, VIDEO_URL, findViewById(android.R.id.content), Tv_4_004.class);
        // The returned receiver is the handle cleanup needs to unregister it.
        receiver = videoControl.registerNetworkReceiver(this);

        findViewById(R.id.next).setOnClickListener(v -> videoControl.navigateToVideo(Tv_4_004.class, getString(R.string.next_video_message)));
        // The back button steps to the previous video, Tv_4_002.
        findViewById(R.id.back).setOnClickListener(v -> videoControl.navigateToVideo(Tv_4_002.class, getString(R.string.back_to_list_message)));
        videoControl.setOnTouchListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanup();
    }

    private void cleanup() {
        // A null field means the receiver was never registered or is already unregistered, so
        // nothing is done.
        if (receiver != null) {
            VideoControl_b.unregisterNetworkReceiver(this, receiver);
            receiver = null;
        }
    }
}

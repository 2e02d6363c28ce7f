/*
 * Landscape activity for the third video, linking back to Tv_video_002 and forward to
 * Tv_video_004. onCreate inflates tv_video2 and builds a VideoControl_a with Tv_video_004 as the
 * following screen. It keeps the receiver that object registers, shows a banner, and routes system
 * back presses to List_video_a. Navigation uses only the two buttons, as no playback-completion
 * listener is set. onDestroy unregisters the stored receiver and clears the field.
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

public class Tv_video_003 extends AppCompatActivity {

    private static final String VIDEO_URL = "https://videos.example/wp-include/app_pro/lernen/deutsch/video/b_1/horen/2022/a/003.mp4";
    private VideoControl_a videoControl;
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Orientation is fixed to landscape before the layout is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.tv_video2);

        // Needs the views from setContentView, so it cannot move above that call.
        initializeUI();

        // إعلانات
        Ads.showBanner(this, findViewById(R.id.adViewParent)); // بنر ثابت
        NetworkUtils.checkNetworkConnection(this);

        // إضافة رد فعل لزر الرجوع ثابت
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // System back leads to the list, while the on-screen back button leads to the
                // previous video.
                Intent intent = new Intent(Tv_video_003.this, List_video_a.class);
                startActivity(intent);
                // finish() drops this screen, so it is not resumed beneath the list.
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    private void initializeUI() {
        VideoView videoView = findViewById(R.id.videoView);
        // The next-screen class given here matches the next button's target, Tv_video_004.
        videoControl = new VideoControl_a(this, videoView, VIDEO_URL, findViewById(android.R.id.content), Tv_video_004.class);
        // Registered during onCreate and paired with the unregister call in onDestroy through this
        // field.
        receiver = videoControl.registerNetworkReceiver(this);

        findViewById(R.id.next).setOnClickListener(v -> videoControl.navigateToVideo(Tv_video_004.class, getString(R.string.next_video_message)));
        // Back goes one video earlier, to Tv_video_002, even though its message resource is
        // back_to_list_message.
        findViewById(R.id.back).setOnClickListener(v -> videoControl.navigateToVideo(Tv_video_002.class, getString(R.string.back_to_list_message)));

        videoControl.setOnTouchListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanup();
    }

    private void cleanup() {
        // Unregister only if a receiver is still held, then forget it so a repeated cleanup is a
        // no-op.
        if (receiver != null) {
            VideoControl_b.unregisterNetworkReceiver(this, receiver);
            receiver = null;
        }
    }
}

/*
 * Plays clip 002 of series c in landscape, using the same layout and control helper as the other
 * series c screens. initializeUI passes Tv_c_video_003 to VideoControl_c as the following screen.
 * The next button and the end of playback both lead there, and the back button opens List_video_c
 * rather than the previous clip. The receiver returned by registerNetworkReceiver is held until
 * onDestroy, where cleanup unregisters it once.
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

public class Tv_c_video_002 extends AppCompatActivity {
    private static final String VIDEO_URL = "https://media-host.example/wp-include/app_pro/lernen/deutsch/video/b_1/horen/2022/c/002.mp4";
    private VideoControl_c videoControl;
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // setContentView has to come before initializeUI, because the lookups for videoView, next
        // and back all depend on this layout.
        setContentView(R.layout.tv_video2);
        initializeUI();
        Ads.showBanner(this, findViewById(R.id.adViewParent));
        NetworkUtils.checkNetworkConnection(this);

        // Handle the back press using OnBackPressedDispatcher
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(Tv_c_video_002.this, List_video_c.class);
                startActivity(intent);
                // Finishing after startActivity leaves List_video_c on top, so this activity does
                // not stay behind it in the stack.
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
                Tv_c_video_003.class
        );

        // The reference is stored so that cleanup can unregister exactly this receiver when the
        // activity is destroyed.
        receiver = videoControl.registerNetworkReceiver(this);

        findViewById(R.id.next).setOnClickListener(v ->
                videoControl.navigateToVideo(Tv_c_video_003.class, "الانتقال إلى الفيديو 003"));

        findViewById(R.id.back).setOnClickListener(v ->
                videoControl.navigateToVideo(List_video_c.class, "العودة إلى قائمة الفيديوهات"));

        // When playback completes, the viewer moves on to clip 003 just as if next had been
        // pressed.
        videoView.setOnCompletionListener(mp ->
                videoControl.navigateToVideo(Tv_c_video_003.class, "الانتقال إلى الفيديو 003"));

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
            // Setting the field to null turns any later cleanup call into a no-op.
            receiver = null;
        }
    }
}

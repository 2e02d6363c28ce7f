/*
 * Shows the ninth lesson video of the chain on a landscape screen. onCreate sets the layout and
 * then calls initializeUI, which gives the video view and URL to VideoControl_c and registers its
 * network receiver. It sends the next button and the end of playback to Tv_c_video_010, and the
 * back button to Tv_c_video_008. A banner is shown and the network is checked afterwards; the
 * system back action opens List_video_c, and onDestroy unregisters the receiver.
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

public class Tv_c_video_009 extends AppCompatActivity {
    private static final String VIDEO_URL = "https://media.example/wp-include/app_pro/lernen/deutsch/video/b_1/horen/2022/c/009.mp4";
    private VideoControl_c videoControl;
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // This layout must provide the videoView, next, back and adViewParent views looked up
        // below.
        setContentView(R.layout.tv_video2);

        // Has to follow setContentView, since every findViewById inside it needs the inflated
        // layout.
        initializeUI();
        Ads.showBanner(this,findViewById(R.id.adViewParent));

        NetworkUtils.checkNetworkConnection(this);

        // Passing true enables the callback immediately, so back always leads to the list and
        // finishes this screen instead of popping to the previous video.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                startActivity(new Intent(Tv_c_video_009.this, List_video_c.class));
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }
    private void initializeUI() {
        VideoView videoView = findViewById(R.id.videoView);

        // The class given here should stay identical to the next and completion targets set below.
        videoControl = new VideoControl_c(this, videoView, VIDEO_URL, findViewById(android.R.id.content), Tv_c_video_010.class);

        // Kept in a field because unregistering in onDestroy requires the same object that was
        // registered.
        receiver = videoControl.registerNetworkReceiver(this);

        findViewById(R.id.next).setOnClickListener(v -> {
            videoControl.navigateToVideo(Tv_c_video_010.class, "الانتقال الى الفيديو العاشر");
        });

        findViewById(R.id.back).setOnClickListener(v -> {
            videoControl.navigateToVideo(Tv_c_video_008.class, "العودة الى الفيديو الثامن");
        });

        videoView.setOnCompletionListener(mp -> {
            videoControl.navigateToVideo(Tv_c_video_010.class, "الانتقال الى الفيديو العاشر");
        });

        videoControl.setOnTouchListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanup();
    }

    // Helper method for cleanup
    private void cleanup() {
        // After unregistering, the field is cleared, so a second pass skips the call.
        if (receiver != null) {
            VideoControl_c.unregisterNetworkReceiver(this, receiver);
            receiver = null;
        }
    }
}

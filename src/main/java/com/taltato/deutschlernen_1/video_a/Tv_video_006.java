/*
 * Landscape activity for the sixth video, linking back to Tv_video_005 and forward to
 * Tv_video_007. It follows the same pattern as the earlier screens. onCreate inflates tv_video2
 * and builds a VideoControl_a with Tv_video_007 as the following screen. It keeps the returned
 * network receiver and wires next, back and playback completion. It then shows a banner and
 * redirects system back to List_video_a. The receiver field is released in onDestroy through
 * cleanUp.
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

public class Tv_video_006 extends AppCompatActivity {

    /**
     * Stream address for this screen; together with the linked classes, it is the only difference
     * from its sibling screens.
     */
    private static final String VIDEO_URL = "https://videos.example/wp-include/app_pro/lernen/deutsch/video/b_1/horen/2022/a/006.mp4";
    private VideoControl_a videoControl;
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forced landscape, set before the layout is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.tv_video2);
        // Looks up views from tv_video2, so it stays after setContentView.
        initializeUI();

        // إعلانات
        Ads.showBanner(this, findViewById(R.id.adViewParent)); // بنر ثابت
        NetworkUtils.checkNetworkConnection(this);


        // إضافة رد فعل لزر الرجوع ثابت
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            // Back press opens the list instead of the previous video.
            @Override
            public void handleOnBackPressed() {
                // الكود الذي سينفذ عند الضغط على زر الرجوع
                // انتقل إلى النشاط الآخر بغض النظر عن وضع الشاشة الحالي
                Intent intent = new Intent(Tv_video_006.this, List_video_a.class);
                // finish() after starting the list keeps this screen off the back stack.
                startActivity(intent);

                // أغلق النشاط الحالي
                finish();
            }
        };
        // أضف رد الفعل إلى OnBackPressedDispatcher
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    private void initializeUI() {
        VideoView videoView = findViewById(R.id.videoView);
        // Tv_video_007 is passed as the following screen and matches the next and completion
        // targets.
        videoControl = new VideoControl_a(this, videoView, VIDEO_URL, findViewById(android.R.id.content), Tv_video_007.class);
        // The same receiver instance returned here must be the one handed to the unregister call
        // in cleanUp.
        receiver = videoControl.registerNetworkReceiver(this);

        findViewById(R.id.next).setOnClickListener(v -> videoControl.navigateToVideo(Tv_video_007.class, "الانتقال إلى الفيديو 007"));
        // On-screen back returns to the previous video, Tv_video_005.
        findViewById(R.id.back).setOnClickListener(v -> videoControl.navigateToVideo(Tv_video_005.class, "العودة إلى الفيديو 005"));

        // End of playback advances automatically to Tv_video_007.
        videoView.setOnCompletionListener(mp -> videoControl.navigateToVideo(Tv_video_007.class, "الانتقال إلى الفيديو 007"));
        videoControl.setOnTouchListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanUp(); // إلغاء تسجيل BroadcastReceiver
    }

    // Clean up resources
    private void cleanUp() {
        // Skips the call when nothing is registered. Clearing afterwards prevents a second
        // unregister of the same receiver.
        if (receiver != null) {
            VideoControl_b.unregisterNetworkReceiver(this, receiver);
            receiver = null;
        }
    }
}

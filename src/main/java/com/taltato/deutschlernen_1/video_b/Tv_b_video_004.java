/*
 * Plays one clip in landscape between Tv_b_video_003 and Tv_b_video_005. The layout, the
 * controller and the listeners are set up in that order, because initializeUI looks up views that
 * exist only after setContentView. VideoControl_b then drives each move to another screen, except
 * the system back gesture, which goes directly to List_video_b.
 */
package com.taltato.deutschlernen_1.video_b;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.folder_liest.List_video_b;
import com.taltato.deutschlernen_1.utils.NetworkUtils;

public class Tv_b_video_004 extends AppCompatActivity {
    private VideoControl_b videoControl;
    private BroadcastReceiver receiver;
    private static final String VIDEO_URL = "https://media.example/wp-include/app_pro/lernen/deutsch/video/b_1/horen/2022/b/004.mp4";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        setContentView(R.layout.tv_video2);

        initializeUI();

        Ads.showBanner(this, findViewById(R.id.adViewParent));
        NetworkUtils.checkNetworkConnection(this);

        // زر الرجوع في النظام يعيد إلى قائمة الفيديوهات
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // فتح قائمة الفيديوهات وإغلاق هذه الشاشة
                startActivity(new Intent(Tv_b_video_004.this, List_video_b.class));
                // Finishing after startActivity removes this screen, so back from the list does
                // not come back here.
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * One VideoControl_b instance serves all three listeners, so next and end of playback both
     * move to Tv_b_video_005, and back goes to Tv_b_video_003.
     */
    private void initializeUI() {
        VideoView videoView = findViewById(R.id.videoView);

        // تهيئة المساعد - يمرر VIDEO_URL و Tv_b_video_005.class
        videoControl = new VideoControl_b(this, videoView, VIDEO_URL, findViewById(android.R.id.content), Tv_b_video_005.class);

        // تسجيل مستقبل الإنترنت
        receiver = videoControl.registerNetworkReceiver(this);

        // زر التالي
        findViewById(R.id.next).setOnClickListener(v ->
                videoControl.navigateToVideo(Tv_b_video_005.class, "الانتقال الى الفيديو الخامس"));

        // زر الرجوع
        findViewById(R.id.back).setOnClickListener(v ->
                videoControl.navigateToVideo(Tv_b_video_003.class, "العودة الى الفيديو الثالث"));

        // الانتقال التلقائي عند انتهاء الفيديو
        videoView.setOnCompletionListener(mp ->
                videoControl.navigateToVideo(Tv_b_video_005.class, "الانتقال الى الفيديو الخامس"));

        videoControl.setOnTouchListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanup();
    }

    /**
     * Sets the field to null after unregistering, so a later call cannot hand the same receiver
     * back twice.
     */
    private void cleanup() {
        if (receiver != null) {
            VideoControl_b.unregisterNetworkReceiver(this, receiver);
            receiver = null;
        }
    }
}

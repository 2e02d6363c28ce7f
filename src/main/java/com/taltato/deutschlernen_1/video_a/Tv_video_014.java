package com.taltato.deutschlernen_1.video_a;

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

/**
 * Screen for video 014. It plays the video, offers next (015) and previous (013), and returns to
 * the video list on back.
 */
public class Tv_video_014 extends AppCompatActivity {

    private static final String VIDEO_URL = "https://video-server.example/wp-include/app_pro/lernen/deutsch/video/b_1/horen/2022/a/014.mp4"; // استخدام الرابط مباشرة
    private VideoControl_a videoControl;
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ضبط الوضع الأفقي للشاشة
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The layout must be set before initializeUI, which looks up videoView, next, back and the
        // controller's views in it.
        setContentView(R.layout.tv_video2);

        initializeUI();

        // إظهار الإعلانات
        FrameLayout adViewParent = findViewById(R.id.adViewParent);
        Ads.showBanner(this, adViewParent);

        // التحقق من الاتصال بالشبكة
        NetworkUtils.checkNetworkConnection(this);

        // التعامل مع زر الرجوع
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // العودة إلى قائمة الفيديوهات
                Intent intent = new Intent(Tv_video_014.this, List_video_a.class);
                startActivity(intent);
                // Finishing removes this screen, so back goes to the list, not to the previously
                // viewed video.
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * The completion listener set here replaces the one VideoControl_a installed in its
     * constructor, and the repeat button later replaces this one again. Tv_video_015 is passed so
     * that repeat mode 0 also leads there.
     */
    private void initializeUI() {
        // إنشاء مرجع لـ VideoView
        VideoView videoView = findViewById(R.id.videoView);

        // إنشاء VideoControl_a
        videoControl = new VideoControl_a(this, videoView, VIDEO_URL,
                findViewById(android.R.id.content), Tv_video_015.class);

        // تفعيل Broadcast Receiver لمراقبة الشبكة
        receiver = videoControl.registerNetworkReceiver(this);

        // Button إلى الفيديو التالي
        findViewById(R.id.next).setOnClickListener(v ->
                videoControl.navigateToVideo(Tv_video_015.class, "الانتقال إلى الفيديو 015")
        );

        // زر الرجوع للفيديو السابق
        findViewById(R.id.back).setOnClickListener(v ->
                videoControl.navigateToVideo(Tv_video_013.class, "العودة إلى الفيديو 013")
        );

        // إضافة Listener للانتقال التلقائي إلى الفيديو التالي عند انتهاء الفيديو الحالي
        videoView.setOnCompletionListener(mp ->
                videoControl.navigateToVideo(Tv_video_015.class, "الانتقال إلى الفيديو 015")
        );

        // جعل الشريط العلوي (MediaController) قابل للظهور والاختفاء عند اللمس
        videoControl.setOnTouchListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // receiver is the one returned by registerNetworkReceiver in initializeUI.
        cleanup();
    }

    /**
     * The null check and reset make a second call do nothing.
     */
    private void cleanup() {
        // إلغاء تسجيل Broadcast Receiver
        if (receiver != null) {
            VideoControl_b.unregisterNetworkReceiver(this, receiver);
            receiver = null;
        }
    }
}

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
 * Screen for video 015, the last in this chain. Next and completion lead back to the video list
 * instead of another video.
 */
public class Tv_video_015 extends AppCompatActivity {

    private static final String VIDEO_URL = "https://video-server.example/wp-include/app_pro/lernen/deutsch/video/b_1/horen/2022/a/015.mp4"; // استخدام الرابط مباشرة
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
                Intent intent = new Intent(Tv_video_015.this, List_video_a.class);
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
     * constructor, and the repeat button later replaces this one again. List_video_a is passed so
     * that repeat mode 0 also returns to the list.
     */
    private void initializeUI() {
        // إنشاء مرجع لـ VideoView
        VideoView videoView = findViewById(R.id.videoView);

        // إنشاء VideoControl_a
        videoControl = new VideoControl_a(this, videoView, VIDEO_URL,
                findViewById(android.R.id.content), List_video_a.class);

        // تفعيل Broadcast Receiver لمراقبة الشبكة
        receiver = videoControl.registerNetworkReceiver(this);

        // Button إلى قائمة الفيديوهات
        findViewById(R.id.next).setOnClickListener(v ->
                videoControl.navigateToVideo(List_video_a.class, "العودة إلى قائمة الفيديوهات")
        );

        // زر الرجوع للفيديو السابق
        findViewById(R.id.back).setOnClickListener(v ->
                videoControl.navigateToVideo(Tv_video_014.class, "العودة إلى الفيديو 014")
        );

        // إضافة Listener للعودة التلقائية إلى قائمة الفيديوهات عند انتهاء الفيديو الحالي
        videoView.setOnCompletionListener(mp ->
                videoControl.navigateToVideo(List_video_a.class, "العودة إلى قائمة الفيديوهات")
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

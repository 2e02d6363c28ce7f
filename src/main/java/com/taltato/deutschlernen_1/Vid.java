package com.taltato.deutschlernen_1;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Landscape player for a fixed list of three video URLs. A single tap shows or hides the controls,
 * and a horizontal fling seeks by 10 s.
 */
public class Vid extends AppCompatActivity {

    private VideoView videoView; // مشغل الفيديو
    private FrameLayout controlsContainer; // حاوية التحكم باللمس على الشاشة
    private ImageButton playPauseButton; //زر التشغيل والإيقاف المؤقت
    private ImageButton previousButton, nextButton; // أزرار الفيديو السابق والتالي
    private int currentVideoIndex = 0; // مؤشر الفيديو الحالي

    // قائمة عناوين URL للفيديوهات
    private String[] videoUrls = {
            "https://media.example/wp-include/app_pro/Islami/lieder/video/maka/005.mp4",
            "https://media.example/wp-include/app_pro/Islami/lieder/video/maka/007.mp4",
            "https://media.example/wp-include/app_pro/Islami/lieder/video/maka/009.mp4"
    };
    //  حالة مشغل الفتيديو
    private boolean isPlaying = false; // حالة التشغيل/الإيقاف المؤقت
    private GestureDetector gestureDetector; // كاشف الإيماءات
    private Handler controlsHandler; // معالج لتأخير إخفاء عناصر التحكم
    private Handler progressUpdateHandler; // معالج لتحديث المؤشر

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.vid);

        videoView = findViewById(R.id.videoView);// تهيئة مشغل الفيديو
        controlsContainer = findViewById(R.id.controlsContainer);// تهيئة حاوية التحكم
        playPauseButton = findViewById(R.id.playPauseButton);  // تهيئة زر التشغيل والإيقاف المؤقت
        previousButton = findViewById(R.id.previousButton);  // تهيئة زر الفيديو السابق
        nextButton = findViewById(R.id.nextButton); // تهيئة زر الفيديو التالي
        textViewProgress = findViewById(R.id.textViewProgress); // تهيئة مؤشر شريط شريط العرض

        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            private static final int SWIPE_THRESHOLD = 100;
            private static final int SWIPE_VELOCITY_THRESHOLD = 100;

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                toggleControlsVisibility(); // استدعاء دالة لتبديل حالة لincon لاظهار أخفاء عناصر التحكم
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float deltaX = e2.getX() - e1.getX();
                float deltaY = e2.getY() - e1.getY();

                // A fling counts only if the horizontal travel beats the vertical travel and is
                // over 100 px, and the horizontal speed is over 100. Vertical or short swipes
                // return false and reach super.onTouchEvent.
                if (Math.abs(deltaX) > Math.abs(deltaY) && Math.abs(deltaX) > SWIPE_THRESHOLD
                        && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    // A positive deltaX is a left-to-right swipe, which seeks forward. A
                    // right-to-left swipe seeks back.
                    if (deltaX > 0) {
                        forwardVideo(10000); // تقديم الفيديو بمقدار 10 ثواني
                    } else {
                        rewindVideo(10000); // ارجاع توقيت الفيديوبمقدار 10 ثواني
                    }
                    return true; // تمت معالجة الإيماءة
                }

                return false; // لم تتم معالجة الإيماءة
            }
        });

        controlsHandler = new Handler();

        progressUpdateHandler = new Handler();

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // playNextVideo does nothing on the last entry, so the wrap back to index 0 is
                // done here. This makes the list loop forever.
                if (currentVideoIndex < (videoUrls.length - 1)) {
                    playNextVideo();
                } else {
                    playVideo(0);
                }
            }
        });

        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayPause();
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playPreviousVideo(); // تشغيل الفيديو السابق
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playNextVideo(); // تشغيل الفيديو التالي
            }
        });
        // Playback starts at once with the first URL, since currentVideoIndex starts at 0.
        playVideo(currentVideoIndex);
    }
    private TextView textViewProgress;

    /**
     * Re-posts itself every 100 ms, so the label keeps updating after the first call. A call drops
     * the update still pending, so each video change keeps one loop running, not one more.
     */
    private void startProgressUpdate() {
        progressUpdateHandler.removeCallbacksAndMessages(null);
        progressUpdateHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateTextViewProgress();
                startProgressUpdate();
            }
        }, 100); // تحديث كل 100 مللي ثانية
    }

    private void updateTextViewProgress() {
        int currentPosition = videoView.getCurrentPosition();
        int totalDuration = videoView.getDuration();

        // تنسيق الوقت Time format
        String timeFormat = formatTime(currentPosition) + " / " + formatTime(totalDuration);

        textViewProgress.setText(timeFormat);
    }

    /**
     * Integer division drops partial seconds, and minutes are not capped at 60. For example,
     * 125500 ms gives 125 s, shown as "02:05", and 3725000 ms gives "62:05".
     */
    private String formatTime(int milliseconds) {
        int seconds = milliseconds / 1000;
        int minutes = seconds / 60;
        seconds %= 60;

        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    private void toggleControlsVisibility() {
        if (controlsContainer.getVisibility() == View.VISIBLE) {
            controlsContainer.setVisibility(View.GONE);  // إخفاء حاوية عناصر التحكم
        } else {
            controlsContainer.setVisibility(View.VISIBLE);  // إظهار حاوية عناصر التحكم
            // Each show drops the hide that an earlier show posted and posts its own 3000 ms hide.
            controlsHandler.removeCallbacksAndMessages(null);
            controlsHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    controlsContainer.setVisibility(View.GONE);  // إخفاء عناصر التحكم بعد 3 ثواني
                }
            }, 3000);  // تأخير 3 ثواني
        }
    }

    private void playVideo(int index) {
        // Callers pass only 0 to length-1. An index past the end is ignored and leaves the state
        // unchanged.
        if (index < videoUrls.length) {
            videoView.setVideoPath(videoUrls[index]);  // تعيين المسار
            videoView.start();  // بدء التشغيل
            currentVideoIndex = index;  // تحديث المؤشر
            // Set after start() so the button shows the pause icon. togglePlayPause relies on this
            // flag rather than asking the VideoView.
            isPlaying = true;
            updatePlayPauseButton();
            startProgressUpdate();
        }
    }

    private void playNextVideo() {
        // On the last video this does nothing and shows no toast.
        if (currentVideoIndex < (videoUrls.length-1)) {
            int nextVideoIndex = currentVideoIndex+1 ;
            playVideo(nextVideoIndex);  // تشغيل الفيديو
            showToast("الانتقال إلى الفيديو التالي");  // رسالة
        }
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
    private void playPreviousVideo() {
        // التأكد من أن المؤشر ليس في وضع البداية
        if (currentVideoIndex > 0) {
            int previousVideoIndex = currentVideoIndex -1;
            playVideo(previousVideoIndex);  // تشغيل الفيديو
            showToast("العودة إلى الفيديو السابق");  // رسالة
        }
    }

    private void togglePlayPause() {
        // تبديل حالة التشغيل/الإيقاف المؤقت
        if (isPlaying) {
            videoView.pause();
        } else {
            videoView.start();
        }
        isPlaying = !isPlaying;
        updatePlayPauseButton();
    }

    private void updatePlayPauseButton() {
        // تحديث رمز زر التشغيل/الإيقاف المؤقت استنادًا إلى حالة التشغيل
        if (isPlaying) {
            playPauseButton.setImageResource(android.R.drawable.ic_media_pause);
        } else {
            playPauseButton.setImageResource(android.R.drawable.ic_media_play);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector consumes taps and accepted flings. Every other event falls through to the
        // default handling.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }

        return super.onTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The progress update and the hide re-post or wait on the main thread; left there, they
        // would run on, holding this activity and its views.
        progressUpdateHandler.removeCallbacksAndMessages(null);
        controlsHandler.removeCallbacksAndMessages(null);
    }

    private void forwardVideo(int milliseconds) {
        int currentPosition = videoView.getCurrentPosition();
        int totalDuration = videoView.getDuration();
        int newPosition = currentPosition + milliseconds;

        // A skip that would reach or pass the end is dropped, not clamped. For example, at 55 s of
        // 60 s, +10 s gives 65 s, so no seek happens.
        if (newPosition < totalDuration) {
            videoView.seekTo(newPosition);
            updateTextViewProgress();
        }
    }

    private void rewindVideo(int milliseconds) {
        int currentPosition = videoView.getCurrentPosition();
        int newPosition = currentPosition - milliseconds;

        // The position is clamped at the start. For example, at 4 s, -10 s gives -6 s, so it seeks
        // to 0.
        if (newPosition > 0) {
            videoView.seekTo(newPosition);
            updateTextViewProgress();
        } else {
            videoView.seekTo(0);
            updateTextViewProgress();
        }
    }
}

/*
 * Drives one lesson video screen: it plays a URL in a VideoView with a MediaController, shows and
 * hides the controller and a button bar on touch, decides what happens when playback ends, and
 * watches connectivity. The constructor runs setup in a fixed order: configureVideoView starts
 * playback and touch handling, initializeUI looks up the button bar, repeat label and repeat
 * button and installs the default end action, and then a connectivity receiver is registered. The
 * hosting screen calls registerNetworkReceiver again to get the receiver handle, and
 * navigateToVideo for its own buttons; all of these share the videoView, rootView and
 * networkReceiver fields.
 */
package com.taltato.deutschlernen_1.video_a;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.utils.NetworkUtils;

public class VideoControl_a {

    /**
     * Milliseconds after a show before the posted hideRunnable hides the controls again.
     */
    private static final int HIDE_DELAY = 3000;
    private final VideoView videoView;
    private final MediaController mediaController;
    private LinearLayout buttonBar;
    private TextView repeatText;
    private BroadcastReceiver networkReceiver;
    private final View rootView;
    /**
     * Picks which of show or hide the next tap runs; it starts false, so the first tap shows the
     * controls.
     */
    private boolean controlsVisible = false;
    private final Handler handler = new Handler();
    private final Runnable hideRunnable = this::hideControls;
    /**
     * End-of-playback mode; it stays in 0 to 2 because it is only reset to 0 or advanced modulo 3.
     */
    private int repeatState = 0;

    public VideoControl_a(Context context, VideoView videoView, String videoUrl, View rootView, Class<?> nextActivityClass) {
        this.videoView = videoView;
        this.rootView = rootView;
        this.mediaController = new MediaController(context);

        configureVideoView(videoUrl);
        initializeUI(nextActivityClass);
        registerNetworkReceiver(context);
    }

    // إعداد VideoView
    private void configureVideoView(String videoUrl) {
        // Anchors the controller to the VideoView's parent when that parent is a View, else to the
        // VideoView itself.
        mediaController.setAnchorView(videoView.getParent() instanceof View ? (View) videoView.getParent() : videoView);
        videoView.setMediaController(mediaController);
        startVideo(videoView.getContext(), videoUrl);
        videoView.setOnTouchListener(this::onVideoViewTouched);
    }

    // بدء تشغيل الفيديو
    private void startVideo(Context context, String videoUrl) {
        // Without a connection it returns before setVideoPath, so nothing loads and the buffering
        // listener below is never attached.
        if (!NetworkUtils.checkNetworkConnection(context)) {
            NetworkUtils.showDisconnectedToast(context);
            return;
        }

        videoView.setVideoPath(videoUrl);
        videoView.start();

        videoView.setOnInfoListener((mediaPlayer, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                NetworkUtils.showDelayToast(context);
            }
            // Returning false leaves the info event unhandled, so the player's default handling
            // still runs.
            return false;
        });
    }

    // التعامل مع اللمس على VideoView
    private boolean onVideoViewTouched(View view, MotionEvent event) {
        // Only ACTION_DOWN toggles, so one tap toggles once rather than again on ACTION_UP;
        // returning true consumes the gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            toggleControlsVisibility();
            view.performClick();
            return true;
        }
        return false;
    }

    // التحكم في ظهور/اختفاء أدوات الفيديو
    public void toggleControlsVisibility() {
        if (controlsVisible) {
            hideControls();
        } else {
            showControls();
        }
    }

    // عرض أدوات الفيديو
    private void showControls() {
        mediaController.show();
        // Removing the pending hide first restarts the timer: a tap at 0 ms shows the controls,
        // and they hide at 3000 ms.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, HIDE_DELAY);
        toggleButtonsVisibility(View.VISIBLE);
        controlsVisible = true;
    }

    // إخفاء أدوات الفيديو
    private void hideControls() {
        mediaController.hide();
        toggleButtonsVisibility(View.GONE);
        controlsVisible = false;
    }

    // التحكم في ظهور/اختفاء الأزرار
    private void toggleButtonsVisibility(int visibility) {
        // buttonBar is assigned in initializeUI, which the constructor runs before any touch can
        // reach this.
        buttonBar.setVisibility(visibility);
    }

    // تهيئة واجهة المستخدم
    private void initializeUI(Class<?> nextActivityClass) {
        buttonBar = rootView.findViewById(R.id.button_bar);
        repeatText = rootView.findViewById(R.id.repeat_text);

        View repeat = rootView.findViewById(R.id.repeat);
        repeat.setOnClickListener(v -> handleRepeatButton(videoView, nextActivityClass));
        updateRepeatButtonText();

        setDefaultBehavior(nextActivityClass);
    }

    // التعامل مع زر التكرار
    private void handleRepeatButton(VideoView videoView, Class<?> nextActivityClass) {
        Context context = videoView.getContext();
        // Each tap advances the mode 0 to 1 to 2 and back to 0, so from the default state the
        // first tap selects replay.
        repeatState = (repeatState + 1) % 3;

        switch (repeatState) {
            case 0:
                videoView.setOnCompletionListener(mp -> navigateToNextVideo(nextActivityClass));
                NetworkUtils.showToast(context, "تم تفعيل الانتقال للفيديو التالي عند انتهاء الفيديو");
                break;

            case 1:
                // Restarting from the end replays the same video endlessly until the mode changes.
                videoView.setOnCompletionListener(mp -> videoView.start());
                NetworkUtils.showToast(context, "تم تفعيل تكرار الفيديو");
                break;

            case 2:
                videoView.setOnCompletionListener(mp -> handleStopAllFunctions());
                NetworkUtils.showToast(context, "تم تفعيل إيقاف جميع الوظائف عند انتهاء الفيديو");
                break;
        }

        updateRepeatButtonText();
    }

    // تحديد السلوك الافتراضي
    private void setDefaultBehavior(Class<?> nextActivityClass) {
        Context context = videoView.getContext();
        repeatState = 0;
        // Any completion listener the hosting screen sets after construction replaces this one,
        // while repeatState stays 0.
        videoView.setOnCompletionListener(mp -> navigateToNextVideo(nextActivityClass));
        NetworkUtils.showToast(context, "تم تفعيل الانتقال للفيديو التالي عند انتهاء الفيديو");
    }

    // تحديث نص زر التكرار
    private void updateRepeatButtonText() {
        // The label follows repeatState, so this runs after every mode change and once at setup.
        switch (repeatState) {
            case 0:
                repeatText.setText("التكرار متوقف");
                break;
            case 1:
                repeatText.setText("تكرار الفيديو");
                break;
            case 2:
                repeatText.setText("إيقاف عند الانتهاء");
                break;
        }
    }

    // إيقاف جميع الوظائف
    private void handleStopAllFunctions() {
        NetworkUtils.showToast(rootView.getContext(), "تم إيقاف جميع الوظائف");
    }

    // الانتقال إلى الفيديو التالي
    private void navigateToNextVideo(Class<?> nextActivityClass) {
        navigateToVideo(nextActivityClass, videoView.getContext().getString(R.string.next_video_message));
    }

    // الانتقال إلى الفيديو المحدد
    public void navigateToVideo(Class<?> nextActivityClass, String message) {
        Context context = rootView.getContext();
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        // The screen is closed through the VideoView's context, which must be an Activity or the
        // cast below throws ClassCastException.
        context.startActivity(new Intent(context, nextActivityClass));
        // Finishing this screen keeps it and its receiver from piling up beneath the next one.
        ((Activity) videoView.getContext()).finish();
    }

    // تسجيل Broadcast Receiver لمراقبة الشبكة
    public BroadcastReceiver registerNetworkReceiver(Context context) {
        // The receiver registered before, by the constructor, is released, so only the returned
        // one stays registered.
        if (networkReceiver != null) {
            unregisterNetworkReceiver(context, networkReceiver);
        }
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Warns only when the connection drops while the video is playing; a paused player
                // gets no toast.
                if (!NetworkUtils.checkNetworkConnection(context) && videoView.isPlaying()) {
                    NetworkUtils.showDisconnectedToast(context);
                }
            }
        };
        // The receiver is kept in networkReceiver so that a later call or cleanup can release it.
        context.registerReceiver(networkReceiver, filter);
        return networkReceiver;
    }

    // إلغاء تسجيل Broadcast Receiver
    public static void unregisterNetworkReceiver(Context context, BroadcastReceiver networkReceiver) {
        // Static, so a caller holding only the returned receiver can release it without this
        // object.
        context.unregisterReceiver(networkReceiver);
    }

    // إضافة معالج اللمس
    public void setOnTouchListener() {
        // Replaces the listener set in configureVideoView with the same tap behaviour.
        videoView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                toggleControlsVisibility();
                v.performClick();
                return true;
            }
            return false;
        });
    }

    // إلغاء التسجيل عند الحاجة
    public void cleanup(Context context) {
        // The field is cleared after release so that a second call does not unregister again,
        // which Android rejects with IllegalArgumentException.
        if (networkReceiver != null) {
            unregisterNetworkReceiver(context, networkReceiver);
            networkReceiver = null;
        }
    }
}

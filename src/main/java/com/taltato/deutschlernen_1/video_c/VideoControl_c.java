/*
 * Wraps a VideoView with a MediaController, a custom button bar and a three-state completion mode,
 * and watches connectivity broadcasts. The constructor starts streaming and wires touches, reads
 * the button bar and repeat label from rootView, installs the go-to-next completion behaviour,
 * then registers a receiver. A touch toggles the controls, which hide themselves after HIDE_DELAY
 * through the shared handler. Every navigation path shows a toast, starts a target activity and
 * finishes the host, so videoView's context must be an Activity.
 */
package com.taltato.deutschlernen_1.video_c;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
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

/**
 * VideoControl_c.java
 * Handles video playback, navigation, repeat modes, and network errors.
 */
public class VideoControl_c {
    /**
     * Milliseconds the controls stay up after being shown.
     */
    private static final int HIDE_DELAY = 3000; // 3s
    /**
     * repeatState cycles through these three values in this order.
     */
    private static final int REPEAT_NONE = 0;
    private static final int REPEAT_ONE = 1;
    private static final int REPEAT_STOP = 2;

    private final VideoView videoView;
    private final MediaController mediaController;
    private LinearLayout buttonBar;
    private TextView repeatText;
    private final View rootView;
    private boolean controlsVisible = false;
    /**
     * The no-argument Handler binds to the looper of the creating thread, which is the UI thread
     * when built from onCreate.
     */
    private final Handler handler = new Handler();
    /**
     * A single Runnable instance is kept so that removeCallbacks can cancel a pending hide.
     */
    private final Runnable hideRunnable = this::hideControls;
    private int repeatState = REPEAT_NONE;
    private BroadcastReceiver networkReceiver;

    /**
     * The order matters: initializeUI needs rootView to contain button_bar, repeat_text and
     * repeat, and showControls needs buttonBar before any touch arrives.
     */
    public VideoControl_c(Context context, VideoView videoView, String videoUrl, View rootView, Class<?> listActivityClass) {
        this.videoView = videoView;
        this.rootView = rootView;
        this.mediaController = new MediaController(context);
        configureVideoView(videoUrl);
        initializeUI(listActivityClass);
        registerNetworkReceiver(context);
    }

    private void configureVideoView(String videoUrl) {
        // The controller is anchored to the video's parent when that parent is a View, and to the
        // video itself otherwise.
        mediaController.setAnchorView(videoView.getParent() instanceof View ? (View) videoView.getParent() : videoView);
        videoView.setMediaController(mediaController);
        startVideo(videoView.getContext(), videoUrl);
        videoView.setOnTouchListener(this::onVideoViewTouched);
    }

    private void startVideo(Context context, String videoUrl) {
        // When offline, no path is set and only a toast appears; nothing in this class retries
        // loading later.
        if (!NetworkUtils.checkNetworkConnection(context)) {
            NetworkUtils.showDisconnectedToast(context);
            return;
        }
        videoView.setVideoPath(videoUrl);
        videoView.start();
        // Returning false leaves the player's default handling of each info event in place.
        videoView.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                NetworkUtils.showDelayToast(context);
            }
            return false;
        });
    }

    /**
     * Only ACTION_DOWN is consumed. Returning true there claims the gesture, and performClick
     * keeps accessibility click handling working.
     */
    private boolean onVideoViewTouched(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            toggleControlsVisibility();
            v.performClick();
            return true;
        }
        return false;
    }

    public void toggleControlsVisibility() {
        if (controlsVisible) {
            hideControls();
        } else {
            showControls();
        }
    }

    private void showControls() {
        mediaController.show();
        // Removing before posting restarts the timer. For example, show at 0 s, hide by tap at 1
        // s, show at 2 s: without the removal, the old runnable would hide the controls at 3 s
        // instead of 5 s.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, HIDE_DELAY);
        toggleButtonsVisibility(View.VISIBLE);
        controlsVisible = true;
    }

    private void hideControls() {
        mediaController.hide();
        toggleButtonsVisibility(View.GONE);
        controlsVisible = false;
    }

    private void toggleButtonsVisibility(int visibility) {
        // buttonBar is null until initializeUI runs.
        buttonBar.setVisibility(visibility);
    }

    private void initializeUI(Class<?> listActivityClass) {
        buttonBar = rootView.findViewById(R.id.button_bar);
        repeatText = rootView.findViewById(R.id.repeat_text);

        // Repeat button
        rootView.findViewById(R.id.repeat).setOnClickListener(view -> {
            handleRepeatButton(videoView, listActivityClass);
        });

        updateRepeatButtonText();
        setDefaultBehavior(listActivityClass);
    }

    private void handleRepeatButton(VideoView videoView, Class<?> listActivityClass) {
        Context context = videoView.getContext();
        // Modulo 3 walks the states: 0→1 (repeat one), 1→2 (stop), 2→0 (go to next).
        repeatState = (repeatState + 1) % 3;
        switch (repeatState) {
            case REPEAT_NONE:
                videoView.setOnCompletionListener(mp -> {
                    navigateToNextVideo(listActivityClass);
                });
                NetworkUtils.showToast(context, "تم تفعيل الانتقال للفيديو التالي عند انتهاء الفيديو");
                break;
            case REPEAT_ONE:
                // Restarts the same video from the beginning each time it ends.
                videoView.setOnCompletionListener(mp -> videoView.start());
                NetworkUtils.showToast(context, "تم تفعيل تكرار الفيديو");
                break;
            case REPEAT_STOP:
                // Only shows a toast; playback stays ended and no navigation happens.
                videoView.setOnCompletionListener(mp -> handleStopAllFunctions());
                NetworkUtils.showToast(context, "تم تفعيل إيقاف جميع الوظائف عند انتهاء الفيديو");
                break;
        }
        updateRepeatButtonText();
    }

    private void setDefaultBehavior(Class<?> listActivityClass) {
        Context context = videoView.getContext();
        // This forces REPEAT_NONE whatever the earlier state, and its toast appears every time a
        // controller is built.
        repeatState = REPEAT_NONE;
        videoView.setOnCompletionListener(mp -> navigateToNextVideo(listActivityClass));
        NetworkUtils.showToast(context, "تم تفعيل الانتقال للفيديو التالي عند انتهاء الفيديو");
    }

    private void updateRepeatButtonText() {
        // The label is refreshed after every repeatState change, so it always matches the active
        // completion listener.
        switch (repeatState) {
            case REPEAT_NONE:
                repeatText.setText("التكرار متوقف");
                break;
            case REPEAT_ONE:
                repeatText.setText("تكرار الفيديو");
                break;
            case REPEAT_STOP:
                repeatText.setText("إيقاف عند الانتهاء");
                break;
        }
    }

    private void handleStopAllFunctions() {
        NetworkUtils.showToast(rootView.getContext(), "تم إيقاف جميع الوظائف");
    }

    private void navigateToNextVideo(Class<?> listActivityClass) {
        // Despite the parameter name, the target is whatever class the caller passed to the
        // constructor.
        navigateToVideo(listActivityClass, videoView.getContext().getString(R.string.next_video_message));
    }

    public void navigateToVideo(Class<?> listActivityClass, String message) {
        // Shows a long toast and starts the target.
        Context context = rootView.getContext();
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        context.startActivity(new Intent(context, listActivityClass));
        // Finishing this screen keeps it and its receiver from piling up beneath the next one.
        ((Activity) videoView.getContext()).finish();
    }

    public BroadcastReceiver registerNetworkReceiver(Context context) {
        // Each call unregisters the receiver stored before, then builds and stores a new one,
        // which is what cleanup(Context) unregisters.
        if (networkReceiver != null) {
            unregisterNetworkReceiver(context, networkReceiver);
        }
        // The filter uses the legacy connectivity action string.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A toast appears only when the connection drops while the video is playing;
                // regaining the connection produces nothing.
                if (!NetworkUtils.checkNetworkConnection(context)) {
                    if (videoView.isPlaying()) {
                        NetworkUtils.showDisconnectedToast(context);
                    }
                }
            }
        };
        context.registerReceiver(networkReceiver, filter);
        return networkReceiver;
    }

    public static void unregisterNetworkReceiver(Context context, BroadcastReceiver receiver) {
        // The receiver must currently be registered with this context; Android throws
        // IllegalArgumentException otherwise.
        context.unregisterReceiver(receiver);
    }

    public void setOnTouchListener() {
        // Installing this replaces any earlier touch listener on videoView.
        videoView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                toggleControlsVisibility();
                v.performClick();
                return true;
            }
            return false;
        });
    }

    public void cleanup(Context context) {
        // Clearing the field makes repeated calls do nothing and lets a later
        // registerNetworkReceiver skip its unregister step.
        if (networkReceiver != null) {
            unregisterNetworkReceiver(context, networkReceiver);
            networkReceiver = null;
        }
    }
}

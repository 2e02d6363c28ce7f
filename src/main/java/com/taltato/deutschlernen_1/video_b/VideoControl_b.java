/*
 * Drives a VideoView for the video screens. The constructor attaches a MediaController, starts
 * streaming the URL when a network check passes, wires tap-to-toggle controls and the repeat
 * button, and registers a connectivity receiver. A tap shows the MediaController and button_bar
 * together and schedules both to hide after HIDE_DELAY; another tap hides them at once. The repeat
 * button cycles repeatState through three completion behaviours, and navigateToVideo toasts,
 * starts the target and finishes the host activity.
 */
package com.taltato.deutschlernen_1.video_b;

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

public class VideoControl_b {
    /**
     * Milliseconds the controls stay up after a tap before hideRunnable hides them.
     */
    private static final int HIDE_DELAY = 3000;
    private final VideoView videoView;
    private final View rootView;
    private final MediaController mediaController;
    /**
     * The delayed hide also clears this flag, so the first tap after the timeout shows the
     * controls rather than hiding controls that are already hidden.
     */
    private boolean controlsVisible = false;
    private final Handler handler = new Handler();
    /**
     * One stored instance, so removeCallbacks can find and cancel a pending hide.
     */
    private final Runnable hideRunnable = this::hideControls;
    private LinearLayout buttonBar;
    private TextView repeatText;
    /**
     * 0 opens nextActivity on completion, 1 restarts the same video, and 2 only shows a toast;
     * handleRepeatButton advances it and updateRepeatButtonText labels it.
     */
    private int repeatState = 0;
    private BroadcastReceiver networkReceiver;

    /**
     * rootView must contain button_bar, repeat_text and repeat, and videoView's context must be an
     * Activity, because navigateToVideo casts it in order to finish it.
     */
    public VideoControl_b(Context context, VideoView videoView, String videoUrl,
                        View rootView, Class<?> nextActivity) {
        this.videoView = videoView;
        this.rootView = rootView;
        this.mediaController = new MediaController(context);

        configureVideoView(videoUrl);
        initializeUI(nextActivity);
        // Stores this receiver in networkReceiver. Any later registerNetworkReceiver call
        // unregisters it and stores its own.
        registerNetworkReceiver(context);
    }

    private void configureVideoView(String videoUrl) {
        mediaController.setAnchorView(
                videoView.getParent() instanceof View ?
                        (View) videoView.getParent() : videoView);
        videoView.setMediaController(mediaController);
        startVideo(videoView.getContext(), videoUrl);
        videoView.setOnTouchListener(this::onVideoViewTouched);
    }

    private void startVideo(Context context, String videoUrl) {
        // Without a connection no path is set, so nothing plays and no completion listener fires,
        // though taps still toggle the controls.
        if (!NetworkUtils.checkNetworkConnection(context)) {
            NetworkUtils.showDisconnectedToast(context);
            return;
        }

        videoView.setVideoPath(videoUrl);
        videoView.start();

        // Shows the delay toast at each buffering start; returning false leaves the event
        // unhandled.
        videoView.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START)
                NetworkUtils.showDelayToast(context);
            return false;
        });
    }

    private boolean onVideoViewTouched(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            toggleControlsVisibility();
            // performClick lets the tap count as a click for accessibility services.
            view.performClick();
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
        // Cancels any older pending hide first. Example: show at 0 ms, hide by tap at 1000, show
        // at 2000. Without the cancel, the first hide would fire at 3000, only 1000 ms after the
        // last show; with it, the hide fires at 5000.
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
        buttonBar.setVisibility(visibility);
    }

    private void initializeUI(Class<?> nextActivity) {
        buttonBar = rootView.findViewById(R.id.button_bar);
        repeatText = rootView.findViewById(R.id.repeat_text);

        // Setup repeat button listener
        rootView.findViewById(R.id.repeat).setOnClickListener(v -> 
                handleRepeatButton(videoView, nextActivity));
        
        // Initialize default behavior
        updateRepeatButtonText();
        setDefaultBehavior(nextActivity);
    }
    
    private void handleRepeatButton(VideoView videoView, Class<?> nextActivity) {
        Context context = videoView.getContext();
        // Three presses from the start give 1, then 2, then 0 again.
        repeatState = (repeatState + 1) % 3;

        switch (repeatState) {
            case 0 -> {
                // Default behavior - next video
                videoView.setOnCompletionListener(mp -> 
                        navigateToNextVideo(nextActivity));
                NetworkUtils.showToast(context, 
                        "تم تفعيل الانتقال للفيديو التالي عند انتهاء الفيديو");
            }
            case 1 -> {
                // Replay current video
                videoView.setOnCompletionListener(mp -> videoView.start());
                NetworkUtils.showToast(context, "تم تفعيل تكرار الفيديو");
            }
            case 2 -> {
                // Stop all functions
                videoView.setOnCompletionListener(mp -> 
                        handleStopAllFunctions());
                NetworkUtils.showToast(context, 
                        "تم تفعيل إيقاف جميع الوظائف عند انتهاء الفيديو");
            }
        }

        updateRepeatButtonText();
    }

    /**
     * Called once from the constructor, so each new screen starts in mode 0 and shows the
     * auto-next toast.
     */
    private void setDefaultBehavior(Class<?> nextActivity) {
        Context context = videoView.getContext();
        repeatState = 0;
        videoView.setOnCompletionListener(mp -> navigateToNextVideo(nextActivity));
        NetworkUtils.showToast(context, "تم تفعيل الانتقال للفيديو التالي عند انتهاء الفيديو");
    }

    private void updateRepeatButtonText() {
        switch (repeatState) {
            case 0 -> repeatText.setText("التكرار متوقف");
            case 1 -> repeatText.setText("تكرار الفيديو");
            case 2 -> repeatText.setText("إيقاف عند الانتهاء");
        }
    }

    private void handleStopAllFunctions() {
        NetworkUtils.showToast(rootView.getContext(), "تم إيقاف جميع الوظائف");
    }

    /**
     * Toasts the next_video_message string resource, not the text the activities pass for the same
     * target.
     */
    private void navigateToNextVideo(Class<?> nextActivity) {
        navigateToVideo(nextActivity, videoView.getContext().getString(R.string.next_video_message));
    }

    public void navigateToVideo(Class<?> targetActivity, String message) {
        Context context = rootView.getContext();
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        context.startActivity(new Intent(context, targetActivity));
        // Finishing this screen keeps it and its receiver from piling up beneath the next one.
        ((Activity) videoView.getContext()).finish();
    }

    public BroadcastReceiver registerNetworkReceiver(Context context) {
        // The receiver registered before is released, so only the returned one stays registered.
        if (networkReceiver != null) {
            unregisterNetworkReceiver(context, networkReceiver);
        }
        // CONNECTIVITY_ACTION broadcasts arrive on connectivity changes; the receiver warns only
        // when the connection is gone while a video is playing.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!NetworkUtils.checkNetworkConnection(context) && 
                    videoView.isPlaying()) {
                    NetworkUtils.showDisconnectedToast(context);
                }
            }
        };
        context.registerReceiver(networkReceiver, filter);
        return networkReceiver;
    }

    /**
     * Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered, so each receiver may pass through here only once.
     */
    public static void unregisterNetworkReceiver(Context context, BroadcastReceiver networkReceiver) {
        context.unregisterReceiver(networkReceiver);
    }

    public void setOnTouchListener() {
        videoView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                toggleControlsVisibility();
                view.performClick();
                return true;
            }
            return false;
        });
    }
    
    /**
     * Clearing the field makes a second call do nothing.
     */
    public void cleanup(Context context) {
        if (networkReceiver != null) {
            unregisterNetworkReceiver(context, networkReceiver);
            networkReceiver = null;
        }
    }
}

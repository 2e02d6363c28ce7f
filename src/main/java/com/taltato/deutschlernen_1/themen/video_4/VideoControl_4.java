/*
 * Drives one screen's streamed video: it attaches a MediaController, starts playback when online,
 * toggles the controller and the button bar on taps with an automatic hide after a delay, and lets
 * a repeat button choose what happens when the video ends. The constructor sets things up in
 * order: configureVideoView, then initializeUI, then a first network receiver. Activities then
 * call navigateToVideo from their buttons and call registerNetworkReceiver again, keeping the
 * receiver it returns. showControls and hideControls share controlsVisible, handler and
 * hideRunnable, and the repeat handlers share repeatState.
 */
package com.taltato.deutschlernen_1.themen.video_4;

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

public class VideoControl_4 {
    private static final int HIDE_DELAY = 3000; // تأخير الإخفاء بالمللي ثانية
    private final VideoView videoView;
    private final MediaController mediaController;
    /**
     * Most recently registered receiver; it is null before the first registration and after
     * cleanup.
     */
    private BroadcastReceiver networkReceiver;
    private LinearLayout buttonBar; // شريط الأزرار
    private TextView repeatText; // نص التكرار
    private boolean controlsVisible = false;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds this
     * object, which is the main thread when built from onCreate.
     */
    private final Handler handler = new Handler();
    /**
     * A single shared instance, so removeCallbacks in showControls can cancel a pending hide.
     */
    private final Runnable hideRunnable = this::hideControls;
    private final View rootView;
    private int repeatState = 0; // 0: التكرار متوقف والانتقال للفيديو التالي، 1: تكرار الفيديو، 2: إيقاف عند الانتهاء

    public VideoControl_4(Context context, VideoView videoView, String videoUrl, View rootView,
                          Class<?> nextActivity) {
        this.videoView = videoView;
        this.rootView = rootView;
        this.mediaController = new MediaController(context);

        configureVideoView(videoUrl);
        initializeUI(nextActivity);
        // The activities call registerNetworkReceiver again after construction. That call
        // unregisters this receiver and registers a second one.
        registerNetworkReceiver(context);
    }

    private void configureVideoView(String videoUrl) {
        mediaController.setAnchorView(videoView.getParent() instanceof View ?
                (View) videoView.getParent() : videoView);
        videoView.setMediaController(mediaController);
        startVideo(videoView.getContext(), videoUrl);
        videoView.setOnTouchListener(this::onVideoViewTouched);
    }

    private void startVideo(Context context, String videoUrl) {
        // Offline, the path is never set and the view stays empty; nothing in this class starts it
        // later, because the network receiver only reports disconnections.
        if (!NetworkUtils.checkNetworkConnection(context)) {
            NetworkUtils.showDisconnectedToast(context);
            return;
        }
        videoView.setVideoPath(videoUrl);
        videoView.start();
        // Every buffering start shows a delay toast, and returning false marks the info as not
        // handled.
        videoView.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                NetworkUtils.showDelayToast(context);
            }
            return false;
        });
    }

    private boolean onVideoViewTouched(View v, MotionEvent event) {
        // Only ACTION_DOWN is consumed, so one tap toggles once; move and up events return false.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            toggleControlsVisibility();
            v.performClick();
            return true;
        }
        return false;
    }

    public void toggleControlsVisibility() {
        // controlsVisible starts false, so the first tap shows the controls.
        if (controlsVisible) {
            hideControls();
        } else {
            showControls();
        }
    }

    private void showControls() {
        mediaController.show();
        // Removing the pending hide first restarts the timer: shown at 0 ms, hidden by a tap at
        // 1000 ms and shown again at 2000 ms, the controls hide at 5000 ms, not at 3000 ms.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, HIDE_DELAY);
        toggleButtonsVisibility(View.VISIBLE);
        controlsVisible = true;
    }

    private void hideControls() {
        // The pending Runnable is not cancelled here, so after a tap hides the controls early, the
        // scheduled call still runs hideControls once more.
        mediaController.hide();
        toggleButtonsVisibility(View.GONE);
        controlsVisible = false;
    }

    private void toggleButtonsVisibility(int visibility) {
        buttonBar.setVisibility(visibility);
    }

    private void initializeUI(Class<?> nextActivity) {
        // rootView must contain button_bar, repeat_text and repeat; otherwise these fields stay
        // null and the first use fails.
        buttonBar = rootView.findViewById(R.id.button_bar);
        repeatText = rootView.findViewById(R.id.repeat_text);

        View repeatButton = rootView.findViewById(R.id.repeat);

        repeatButton.setOnClickListener(v -> handleRepeatButton(videoView, nextActivity));
        updateRepeatButtonText();
        setDefaultBehavior(nextActivity); //  default behavior repeat off
    }

    private void handleRepeatButton(VideoView videoView, Class<?> nextActivity) {
        Context context = videoView.getContext();
        // Cycles 0 to 1 to 2 and back to 0, since (2 + 1) % 3 gives 0, which keeps the value in
        // the range both switches handle.
        repeatState = (repeatState + 1) % 3;
        switch (repeatState) {
            case 0:
                videoView.setOnCompletionListener(mp -> navigateToNextVideo(nextActivity));
                NetworkUtils.showToast(context, "تم تفعيل الانتقال للفيديو التالي عند انتهاء الفيديو");
                break;
            case 1:
                // start() is called again on each completion, so playback repeats until the mode
                // changes.
                videoView.setOnCompletionListener(mp -> videoView.start());
                NetworkUtils.showToast(context, "تم تفعيل تكرار الفيديو");
                break;
            case 2:
                // Playback simply stays ended; only a toast is shown.
                videoView.setOnCompletionListener(mp -> handleStopAllFunctions());
                NetworkUtils.showToast(context, "تم تفعيل إيقاف جميع الوظائف عند انتهاء الفيديو");
                break;
        }
        updateRepeatButtonText();
    }

    private void setDefaultBehavior(Class<?> nextActivity) {
        Context context = videoView.getContext();
        // Sets repeatState to 0 to match the listener installed here; this runs on each
        // construction, so every screen opens with this toast.
        repeatState = 0;
        videoView.setOnCompletionListener(mp -> navigateToNextVideo(nextActivity));
        NetworkUtils.showToast(context, "تم تفعيل الانتقال للفيديو التالي عند انتهاء الفيديو");
    }

    private void updateRepeatButtonText() {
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

    private void handleStopAllFunctions() {
        NetworkUtils.showToast(rootView.getContext(), "تم إيقاف جميع الوظائف");
    }

    private void navigateToNextVideo(Class<?> nextActivity) {
        // Takes its message from a string resource, while the activities' buttons pass their own
        // text.
        navigateToVideo(nextActivity, videoView.getContext().getString(R.string.next_video_message));
    }

    public void navigateToVideo(Class<?> nextActivity, String message) {
        // Starts the next screen from rootView's context but finishes videoView's context, which
        // must be an Activity or the cast throws ClassCastException.
        Context context = rootView.getContext();
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        context.startActivity(new Intent(context, nextActivity));
        // Finishing this screen keeps it and its receiver from piling up beneath the next one.
        ((Activity) videoView.getContext()).finish();
    }

    /**
     * Each call unregisters the receiver registered before, then creates and registers a new one,
     * so only the last one stays registered and is reachable through cleanup.
     */
    public BroadcastReceiver registerNetworkReceiver(Context context) {
        if (networkReceiver != null) {
            unregisterNetworkReceiver(context, networkReceiver);
        }
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Reports only a lost connection while the video is playing; reconnection, or a
                // loss while paused, shows nothing.
                if (!NetworkUtils.checkNetworkConnection(context) && videoView.isPlaying()) {
                    NetworkUtils.showDisconnectedToast(context);
                }
            }
        };
        context.registerReceiver(networkReceiver, filter);
        return networkReceiver;
    }

    public static void unregisterNetworkReceiver(Context context, BroadcastReceiver receiver) {
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so each receiver may be passed here only once.
        context.unregisterReceiver(receiver);
    }

    public void setOnTouchListener() {
        // Replaces the listener from configureVideoView with one that behaves the same way: a down
        // event toggles the controls and is consumed.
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
        // Nulling the field makes repeat calls do nothing and lets a later registerNetworkReceiver
        // skip its unregister step.
        if (networkReceiver != null) {
            unregisterNetworkReceiver(context, networkReceiver);
            networkReceiver = null;
        }
    }
}

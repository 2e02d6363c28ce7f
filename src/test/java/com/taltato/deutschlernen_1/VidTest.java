/*
 * Checks the Vid screen, a VideoView that steps through a fixed row of video URLs under MAKA. Next
 * and previous buttons move along that row, and the end of a video moves on by itself. A
 * play/pause image button swaps its icon, and a progress text is refreshed by one task that
 * repeats on the main looper. Each test starts the screen with Wi-Fi reported and media playable,
 * then reads the VideoView shadow's path and listeners and the main message queue, without playing
 * real video.
 */
package com.taltato.deutschlernen_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VidTest {

    /**
     * The files used below are 005, 007 and 009 .mp4 in this folder, played in that order.
     */
    private static final String MAKA = "https://media.example/wp-include/app_pro/Islami/lieder/video/maka/";

    /**
     * Network and media must be set before setup(), because the screen has already loaded its
     * first URL once it is created.
     */
    private static ActivityController<Vid> start() {
        Phone.online(NetworkCapabilities.TRANSPORT_WIFI);
        Phone.mediaPlayable();
        return Robolectric.buildActivity(Vid.class).setup();
    }

    private static String path(Vid vid) {
        // The path handed to the VideoView, read back from its shadow, is the URL now loaded.
        return shadowOf((VideoView) vid.findViewById(R.id.videoView)).getVideoPath();
    }

    @Test
    public void playsTheUrlsInTurnAndNextPreviousStopAtTheEnds() {
        Vid vid = start().get();
        assertEquals(MAKA + "005.mp4", path(vid));
        // At the first video, previous stays put and shows no toast.
        vid.findViewById(R.id.previousButton).performClick();
        assertEquals(MAKA + "005.mp4", path(vid));
        assertEquals(0, ShadowToast.shownToastCount());

        vid.findViewById(R.id.nextButton).performClick();
        assertEquals(MAKA + "007.mp4", path(vid));
        // Calling the completion listener by hand stands for the video reaching its end; the
        // screen then moves on to the next URL.
        shadowOf((VideoView) vid.findViewById(R.id.videoView)).getOnCompletionListener().onCompletion(null);
        assertEquals(MAKA + "009.mp4", path(vid));
        int toasts = ShadowToast.shownToastCount();
        // At the last URL, next does nothing and shows no toast.
        vid.findViewById(R.id.nextButton).performClick();
        assertEquals(MAKA + "009.mp4", path(vid));
        assertEquals(toasts, ShadowToast.shownToastCount());

        // Completion of the last video wraps round to the first, which next does not do.
        shadowOf((VideoView) vid.findViewById(R.id.videoView)).getOnCompletionListener().onCompletion(null);
        assertEquals(MAKA + "005.mp4", path(vid));
        vid.findViewById(R.id.nextButton).performClick();
        vid.findViewById(R.id.previousButton).performClick();
        assertEquals(MAKA + "005.mp4", path(vid));
    }

    @Test
    public void playPauseToggles() {
        Vid vid = start().get();
        VideoView video = vid.findViewById(R.id.videoView);
        ImageButton button = vid.findViewById(R.id.playPauseButton);
        assertTrue(video.isPlaying());
        // getCreatedFromResId names the system drawable on the button: the pause icon while
        // playing, the play icon while paused.
        assertEquals(android.R.drawable.ic_media_pause, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertFalse(video.isPlaying());
        assertEquals(android.R.drawable.ic_media_play, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertTrue(video.isPlaying());
        assertEquals(android.R.drawable.ic_media_pause, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void progressShowsMinutesAndSeconds() {
        Vid vid = start().get();
        VideoView video = vid.findViewById(R.id.videoView);
        // 3,725,000 ms is 62 min 5 s, and 125,500 ms is 2 min 5.5 s; the text below shows the
        // minutes unwrapped and drops the half second.
        shadowOf(video).setDuration(3_725_000);
        video.seekTo(125_500);
        // Idling 100 ms gives the queued progress task time to run and write the text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("02:05 / 62:05", ((TextView) vid.findViewById(R.id.textViewProgress)).getText().toString());
    }

    @Test
    public void theProgressLoopRunsOnceAndStopsWithTheScreen() {
        ActivityController<Vid> screen = start();
        Vid vid = screen.get();
        ShadowPausedMessageQueue queue = Shadow.extract(Looper.getMainLooper().getQueue());
        // The number of messages waiting on the main queue counts the scheduled progress loops.
        int waiting = queue.internalGetSize();
        vid.findViewById(R.id.nextButton).performClick();
        vid.findViewById(R.id.previousButton).performClick();
        // If next or previous posted a fresh loop each time, this count would grow.
        assertEquals(waiting, queue.internalGetSize());

        screen.destroy();
        TextView progress = vid.findViewById(R.id.textViewProgress);
        progress.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The text stays blank after a second of idling, so no progress update runs once the
        // screen is destroyed.
        assertEquals("", progress.getText().toString());
    }
}

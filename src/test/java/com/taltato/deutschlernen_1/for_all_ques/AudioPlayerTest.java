/*
 * Checks AudioPlayer, which ties the raw sound R.raw.abda to a play/pause button, a seek bar, a
 * progress text and a duration text. The views live in a bare activity built for each test.
 * ShadowMediaPlayer's media info provider decides whether the sound can be prepared and how long
 * it lasts.
 */
package com.taltato.deutschlernen_1.for_all_ques;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.taltato.deutschlernen_1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh activity and
     * fresh views.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Button button = new Button(activity);
    private final SeekBar seekBar = new SeekBar(activity);
    private final TextView progress = new TextView(activity);
    private final TextView duration = new TextView(activity);

    private AudioPlayer player() {
        return new AudioPlayer(activity, R.raw.abda, button, seekBar, progress, duration);
    }

    @Test
    public void controlsAreDisabledWhenTheSoundCannotBePrepared() {
        // Returning null as the media info makes preparing fail in Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> null);
        player();
        assertFalse(button.isEnabled());
        // When the sound cannot be prepared, the player leaves both the button and the seek bar
        // unusable.
        assertFalse(seekBar.isEnabled());
    }

    @Test
    public void playPauseTogglesAndTheEndResets() {
        // 1 h 2 min 5 s: the minutes wrap at 60.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(3_725_000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        AudioPlayer audio = player();
        // 3,725,000 ms is 62 min 5 s; the text shows 02:05, so minutes are shown modulo 60 with no
        // hours.
        assertEquals("02:05", duration.getText().toString());

        button.performClick();
        assertTrue(audio.isPlaying());
        assertEquals("إيقاف", button.getText().toString());
        // Idling the main looper moves the clock 65 s forward, enough for the updates to report
        // 01:05 and a seek bar position of 65,000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        assertEquals("01:05", progress.getText().toString());
        assertEquals(65_000, seekBar.getProgress());

        button.performClick();
        assertFalse(audio.isPlaying());
        // Pausing stops the real MediaPlayer too, not only the wrapper's flag.
        assertFalse(players.get(0).isPlaying());
        assertEquals("تشغيل", button.getText().toString());

        button.performClick();
        // invokeCompletionListener stands for the sound ending; the player then goes back to its
        // start state.
        shadowOf(players.get(0)).invokeCompletionListener();
        assertFalse(audio.isPlaying());
        assertEquals("تشغيل", button.getText().toString());
        assertEquals(0, seekBar.getProgress());
        assertEquals("00:00", progress.getText().toString());
    }
}

/*
 * Plays one raw audio resource through a MediaPlayer and keeps a caller-supplied play/pause
 * button, seek bar and two time labels in step with it. The constructor stores the views and sets
 * up the player. The button toggles playback and starts a once-per-second refresh loop, the seek
 * bar lets the user jump, and completion resets the controls. The isPlaying flag is tracked by
 * this class rather than read from the player. stop() releases the player, after which the null
 * checks make the listeners do nothing.
 */
package com.taltato.deutschlernen_1.for_all_ques;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

public class AudioPlayer {
    private Context context;
    private MediaPlayer mediaPlayer;
    private Button playPauseButton;
    private SeekBar audioSeekBar;
    private TextView audioProgress;
    private TextView audioDuration;
    private boolean isPlaying = false;
    private Handler handler = new Handler();

    public AudioPlayer(Context context, int audioResId, Button playPauseButton, SeekBar audioSeekBar, TextView audioProgress, TextView audioDuration) {
        this.context = context;
        this.playPauseButton = playPauseButton;
        this.audioSeekBar = audioSeekBar;
        this.audioProgress = audioProgress;
        this.audioDuration = audioDuration;
        setupMediaPlayer(audioResId);
    }

    private void setupMediaPlayer(int audioResId) {
        mediaPlayer = MediaPlayer.create(context, audioResId);
        // MediaPlayer.create returns null when the resource cannot be prepared. In that case both
        // controls are disabled and no listeners are attached.
        if (mediaPlayer == null) {
            playPauseButton.setEnabled(false);
            audioSeekBar.setEnabled(false);
            return;
        }

        // تعيين مدة الصوت
        audioDuration.setText(formatTime(mediaPlayer.getDuration()));

        // تعيين زر تشغيل/إيقاف
        playPauseButton.setOnClickListener(v -> {
            if (mediaPlayer != null) {
                if (isPlaying) {
                    mediaPlayer.pause();
                    playPauseButton.setText("تشغيل");
                } else {
                    mediaPlayer.start();
                    playPauseButton.setText("إيقاف");
                    updateSeekBar();
                }
                isPlaying = !isPlaying;
            }
        });

        // تعيين شريط التقدم
        audioSeekBar.setMax(mediaPlayer.getDuration());
        audioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // updateSeekBar's setProgress also fires this callback, with fromUser false.
                // Without this check the player would seek to its own position every second.
                if (fromUser && mediaPlayer != null) {
                    mediaPlayer.seekTo(progress);
                    audioProgress.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // التعامل مع نهاية الصوت
        mediaPlayer.setOnCompletionListener(mp -> {
            playPauseButton.setText("تشغيل");
            isPlaying = false;
            audioSeekBar.setProgress(0);
            audioProgress.setText(formatTime(0));
        });
    }

    private String formatTime(int timeMs) {
        // Minutes wrap at 60 and hours are dropped. For example, 125000 ms gives 2 and 5, shown as
        // 02:05, while 3700000 ms gives 61 % 60 = 1 and 3700 % 60 = 40, shown as 01:40.
        int minutes = timeMs / 60000 % 60;
        int seconds = timeMs / 1000 % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    private void updateSeekBar() {
        // Reschedules itself every 1000 ms only while the player reports playing, so pausing,
        // completion or stop() ends the loop at the next tick.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            audioSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            audioProgress.setText(formatTime(mediaPlayer.getCurrentPosition()));
            handler.postDelayed(this::updateSeekBar, 1000);
        }
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            isPlaying = false;
        }
    }
}

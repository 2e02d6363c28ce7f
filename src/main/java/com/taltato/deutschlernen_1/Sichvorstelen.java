package com.taltato.deutschlernen_1;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.for_all_ques.AudioPlayer;

/**
 * Introduce yourself: plays the sample introduction through AudioPlayer, with a play/pause button,
 * a seek bar and the elapsed and total time.
 */
public class Sichvorstelen extends AppCompatActivity {

    private AudioPlayer audioPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.audioaaaa);
        Ads.showBanner(this, findViewById(R.id.adViewParent));

        audioPlayer = new AudioPlayer(this, R.raw.abda, findViewById(R.id.play_pause_button),
                findViewById(R.id.audio_seekbar), findViewById(R.id.audio_progress),
                findViewById(R.id.audio_duration));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        audioPlayer.stop();
    }
}

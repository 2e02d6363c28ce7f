/*
 * Drives the two self-introduction screens reached from the List_pro menu and checks them from
 * outside. The audio screen loads the R.raw.abda sound into a MediaPlayer, starts it from its play
 * button and must release it when the activity is destroyed. The quiz screen scores the ticked
 * checkboxes into a points line, and its reset clears the user's ticks while keeping the
 * predefined ones. Phone prepares media playback before the menu is built, and Screens.tap clicks
 * a view and returns the activity that the click started.
 */
package com.taltato.deutschlernen_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltato.deutschlernen_1.folder_liest.List_pro;
import com.taltato.deutschlernen_1.for_all_ques.QuestionView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** Introduce yourself, from the menu: the audio screen and the quiz. */
@RunWith(RobolectricTestRunner.class)
public class SichvorstelenTest {

    @Test
    public void audioScreenPlaysTheSoundAndStopsItOnLeaving() throws Exception {
        // Runs before any activity is built, so whatever it sets up for media is in place when the
        // screen creates its player.
        Phone.mediaPlayable();
        List<MediaPlayer> players = new ArrayList<>();
        // The listener records every MediaPlayer Robolectric creates, in order, so players.get(0)
        // is the first player the screen made, and the assertions below examine that one.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Activity menu = Robolectric.buildActivity(List_pro.class).setup().get();
        menu.findViewById(R.id.thamer_spr).performClick();
        // The click only queues the intent in the menu's shadow; the screen is then built from
        // that same intent, so it gets whatever extras the menu put in.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(Sichvorstelen.class.getName(), intent.getComponent().getClassName());
        ActivityController<Sichvorstelen> controller = Robolectric.buildActivity(Sichvorstelen.class, intent).setup();
        Activity screen = controller.get();
        // getSourceResId tells which raw resource the player was loaded from.
        assertEquals(R.raw.abda, shadowOf(players.get(0)).getSourceResId());
        Button play = screen.findViewById(R.id.play_pause_button);
        play.performClick();
        assertTrue(players.get(0).isPlaying());
        // Once the sound plays, the button shows its pause label instead of its play label.
        assertEquals("إيقاف", play.getText().toString());

        // Pause, stop and destroy in this order are what leaving the screen does; END is the state
        // a MediaPlayer reaches after release(), so the screen must release its player by the time
        // it is destroyed.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
    }

    @Test
    public void quizScoresTheTickedAnswersAndResetStartsAgain() throws Exception {
        Activity menu = Robolectric.buildActivity(List_pro.class).setup().get();
        Activity screen = Screens.tap(menu, R.id.thamer_spr2);
        assertTrue(screen instanceof Sichvorstelenfrage);
        TextView result = screen.findViewById(R.id.result_text);
        List<List<CheckBox>> boxes = new ArrayList<>();
        LinearLayout quiz = screen.findViewById(R.id.quiz_layout);
        // Only QuestionView children are collected, so boxes.get(n) is the n-th question in screen
        // order, and any other views in the layout are skipped.
        for (int i = 0; i < quiz.getChildCount(); i++) {
            if (quiz.getChildAt(i) instanceof QuestionView) {
                boxes.add(((QuestionView) quiz.getChildAt(i)).getCheckBoxes());
            }
        }
        assertEquals(5, boxes.size());

        // Only the predefined answer is ticked: its question alone counts.
        screen.findViewById(R.id.submit_button).performClick();
        // Before the user ticks anything, the one predefined tick already earns 1 of the 8 points.
        assertEquals("النقاط: 1 / 8", result.getText().toString());

        boxes.get(0).get(0).setChecked(true);                               // right: 2
        boxes.get(1).get(1).setChecked(true);                               // wrong
        boxes.get(2).get(0).setChecked(true);                               // one of two right: partly
        boxes.get(4).get(0).setChecked(true);                               // both right and
        boxes.get(4).get(2).setChecked(true);                               //   nothing else: 2
        screen.findViewById(R.id.submit_button).performClick();
        // These ticks raise the score from 1 to 5.
        assertEquals("النقاط: 5 / 8", result.getText().toString());

        boxes.get(0).get(1).setChecked(true);                               // a wrong one too
        screen.findViewById(R.id.submit_button).performClick();
        // One wrong box added to the first question takes its 2 points away: 5 becomes 3.
        assertEquals("النقاط: 3 / 8", result.getText().toString());

        screen.findViewById(R.id.reset_button).performClick();
        assertEquals("", result.getText().toString());
        assertFalse(boxes.get(0).get(0).isChecked());
        assertFalse(boxes.get(4).get(2).isChecked());
        // Reset empties the result and clears the user's ticks, but the predefined tick on
        // question 3 stays.
        assertTrue(boxes.get(3).get(0).isChecked());
    }
}

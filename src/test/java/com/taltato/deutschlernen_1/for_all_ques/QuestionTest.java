/*
 * Covers Question answer matching and how QuestionView shows predefined answers. The constructor
 * takes the question text, its options and the correct answers, then two numbers that play no part
 * in these checks. It can also take a list of predefined answers.
 */
package com.taltato.deutschlernen_1.for_all_ques;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuestionTest {

    @Test
    public void correctAnswersMatchExactlyAndCaseSensitively() {
        Question question = new Question("Welche Sprache lernen Sie?", new String[]{"Deutsch", "Ich lerne."},
                new String[]{"Deutsch"}, 1, 24);
        // Only the exact string counts: a different case, a trailing space or an option missing
        // from the correct list all fail.
        assertTrue(question.isCorrectAnswer("Deutsch"));
        assertFalse(question.isCorrectAnswer("deutsch"));
        assertFalse(question.isCorrectAnswer("Deutsch "));
        assertFalse(question.isCorrectAnswer("Ich lerne."));
    }

    @Test
    public void predefinedAnswersAreTickedAndLocked() {
        Question question = new Question("Welche Sprache lernen Sie?", new String[]{"Deutsch", "Ich lerne."},
                new String[]{"Deutsch"}, 1, 24, Arrays.asList("Deutsch"));
        // QuestionView makes one checkbox per option, in option order.
        List<CheckBox> boxes = new QuestionView(RuntimeEnvironment.getApplication(), question).getCheckBoxes();
        assertEquals(2, boxes.size());
        assertTrue(boxes.get(0).isChecked());
        // A predefined answer is ticked and disabled so it cannot be unticked, while the other
        // boxes stay free.
        assertFalse(boxes.get(0).isEnabled());
        assertFalse(boxes.get(1).isChecked());
        assertTrue(boxes.get(1).isEnabled());
    }
}

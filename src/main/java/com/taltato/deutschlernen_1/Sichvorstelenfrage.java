/*
 * Builds a quiz from a fixed list of Question objects, adding one QuestionView per question to the
 * layout with a spacer after each. questions and questionViews are filled in the same order, so
 * index i pairs a question with its view, and scoring depends on that pairing. Submit scores each
 * question all or nothing and shows score and total; Reset unticks every enabled checkbox and
 * clears the result.
 */
package com.taltato.deutschlernen_1;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.for_all_ques.Question;
import com.taltato.deutschlernen_1.for_all_ques.QuestionView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Introduce yourself: a quiz of self-introduction questions. Submit shows the points won out of
 * the total; a question counts when exactly its correct answers are ticked. Reset starts again.
 */
public class Sichvorstelenfrage extends AppCompatActivity {

    /**
     * Parallel lists: questionViews.get(i) shows questions.get(i).
     */
    private final List<Question> questions = new ArrayList<>();
    private final List<QuestionView> questionViews = new ArrayList<>();
    private TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.aaaaaaaa);
        Ads.showBanner(this, findViewById(R.id.adViewParent));

        // Must run before the loop below, or the layout is built from an empty list.
        createQuestions();
        LinearLayout quizLayout = findViewById(R.id.quiz_layout);
        for (Question question : questions) {
            QuestionView questionView = new QuestionView(this, question);
            quizLayout.addView(questionView);
            questionViews.add(questionView);
            // A divider of the question's height separates it from the next one.
            quizLayout.addView(new View(this), new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, question.getDividerHeight()));
        }

        resultText = findViewById(R.id.result_text);
        findViewById(R.id.submit_button).setOnClickListener(v -> showResult());
        findViewById(R.id.reset_button).setOnClickListener(v -> resetQuiz());
    }

    private void createQuestions() {
        questions.add(new Question("Wie heißen Sie?",
                new String[]{"Ich heiße Anna.", "Ich bin 25 Jahre alt.", "Ich komme aus Syrien."},
                new String[]{"Ich heiße Anna."}, 2, 24));
        questions.add(new Question("„Woher kommen Sie?“ – „Ich komme aus Syrien.“",
                new String[]{"richtig", "falsch"},
                new String[]{"richtig"}, 1, 24, -1, Question.TRUE_FALSE));
        questions.add(new Question("Wo wohnen Sie?",
                new String[]{"Ich wohne in Berlin.", "Ich wohne seit zwei Jahren in Berlin.", "Ich arbeite in Berlin."},
                new String[]{"Ich wohne in Berlin.", "Ich wohne seit zwei Jahren in Berlin."}, 2, 24));
        // Answered already, as an example of how to answer.
        questions.add(new Question("Welche Sprache lernen Sie?",
                new String[]{"Deutsch", "Ich lerne."},
                new String[]{"Deutsch"}, 1, 24, Arrays.asList("Deutsch")));
        questions.add(new Question("Was sind Sie von Beruf?",
                new String[]{"Ich bin Lehrer.", "Ich habe Lehrer.", "Ich bin Lehrerin."},
                new String[]{"Ich bin Lehrer.", "Ich bin Lehrerin."}, 2, 24));
    }

    /**
     * Example: for "Was sind Sie von Beruf?" ticking only "Ich bin Lehrer." gives allCorrect true
     * but ticked 1 against 2 correct answers, so no points. Ticking both correct answers plus "Ich
     * habe Lehrer." makes allCorrect false, also no points.
     */
    private void showResult() {
        int score = 0;
        int total = 0;
        for (int i = 0; i < questions.size(); i++) {
            Question question = questions.get(i);
            // total adds every question's points, whether or not it was answered.
            total += question.getPoints();
            int ticked = 0;
            boolean allCorrect = true;
            // Pairs the checkboxes with the question by list index.
            for (CheckBox checkBox : questionViews.get(i).getCheckBoxes()) {
                if (checkBox.isChecked()) {
                    ticked++;
                    // Each ticked box is judged by its label text, so one wrong tick makes the
                    // whole question wrong.
                    allCorrect &= question.isCorrectAnswer(checkBox.getText().toString());
                }
            }
            // With every tick correct and the tick count equal to the number of correct answers,
            // the ticked set is the correct set, provided no option is listed twice.
            if (allCorrect && ticked == question.getCorrectAnswers().length) {
                score += question.getPoints();
            }
        }
        // Shows the raw score over the total, with no rounding or percentage.
        resultText.setText("النقاط: " + score + " / " + total);
    }

    private void resetQuiz() {
        for (QuestionView questionView : questionViews) {
            for (CheckBox checkBox : questionView.getCheckBoxes()) {
                // Predefined answers stay ticked and locked.
                if (checkBox.isEnabled()) {
                    checkBox.setChecked(false);
                }
            }
        }
        // Clears the old score so it is not read as the result of the reset quiz.
        resultText.setText("");
    }
}

/*
 * Builds a vertical layout for one Question: a points label, the question text, an image when the
 * resource id is not -1, then one CheckBox per answer in array order. Answers found in the
 * predefined list appear already checked and disabled. The boxes are kept so callers can read them
 * back through getCheckBoxes.
 */
package com.taltato.deutschlernen_1.for_all_ques;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QuestionView extends LinearLayout {
    private Question question;
    private List<CheckBox> checkBoxes;

    public QuestionView(Context context, Question question) {
        super(context);
        this.question = question;
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        TextView pointsTextView = new TextView(context);
        TextView questionTextView = new TextView(context);
        checkBoxes = new ArrayList<>();

        pointsTextView.setText("النقاط: " + question.getPoints());
        questionTextView.setText(question.getQuestion());
        addView(pointsTextView);
        addView(questionTextView);

        if (question.getImageResId() != -1) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(question.getImageResId());
            addView(imageView);
        }

        // Requires a non-null answers array, which grouped questions lack. Index i of checkBoxes
        // matches answers[i]. Duplicate answer strings give duplicate boxes, and both are
        // pre-checked if that string is predefined.
        for (String answer : question.getAnswers()) {
            CheckBox checkBox = new CheckBox(context);
            checkBox.setText(answer);
            if (question.getPredefinedAnswers().contains(answer)) {
                checkBox.setChecked(true);
                checkBox.setEnabled(false);
            }
            addView(checkBox);
            checkBoxes.add(checkBox);
        }
    }

    public List<CheckBox> getCheckBoxes() {
        return checkBoxes;
    }
}

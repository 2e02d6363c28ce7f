/*
 * Holds one quiz question as plain data: text, answer options, correct answers, points, a divider
 * height, an optional image resource and a type among SINGLE, TRUE_FALSE and GROUPED. Every
 * convenience constructor fills in the missing fields and delegates to the nine-argument one, so
 * the defaults live in one place. Grouped questions carry sub-questions instead of answers.
 * isCorrectAnswer checks a candidate against the correct answers by exact string match.
 */
package com.taltato.deutschlernen_1.for_all_ques;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Question {
    private String question;
    private String[] answers;
    private String[] correctAnswers;
    private int points;
    private int dividerHeight;
    /**
     * -1 means no image; QuestionView tests for exactly this value before adding an ImageView.
     */
    private int imageResId; // معرف الصورة
    private List<Question> subQuestions; // الأسئلة الفرعية لأسئلة المجموعة
    private int questionType; // نوع السؤال
    private List<String> predefinedAnswers; // الإجابات المحددة مسبقًا

    public static final int SINGLE = 0;
    public static final int TRUE_FALSE = 1;
    public static final int GROUPED = 2;

    // Constructor for basic question
    public Question(String question, String[] answers, String[] correctAnswers, int points, int dividerHeight) {
        // Defaults used here: no image (-1), type SINGLE, no sub-questions and an empty predefined
        // list.
        this(question, answers, correctAnswers, points, dividerHeight, -1, SINGLE, null, null);
    }

    // Constructor for question with image
    public Question(String question, String[] answers, String[] correctAnswers, int points, int dividerHeight, int imageResId) {
        this(question, answers, correctAnswers, points, dividerHeight, imageResId, SINGLE, null, null);
    }

    // Constructor for question with image and question type
    public Question(String question, String[] answers, String[] correctAnswers, int points, int dividerHeight, int imageResId, int questionType) {
        this(question, answers, correctAnswers, points, dividerHeight, imageResId, questionType, null, null);
    }

    // Constructor for grouped question
    public Question(String question, List<Question> subQuestions, int dividerHeight) {
        // Grouped questions get null answers and correctAnswers and 0 points. Anything that
        // iterates the answers or calls isCorrectAnswer must therefore handle GROUPED separately.
        this(question, null, null, 0, dividerHeight, -1, GROUPED, subQuestions, null);
    }

    // Constructor for predefined question
    public Question(String question, String[] answers, String[] correctAnswers, int points, int dividerHeight, List<String> predefinedAnswers) {
        this(question, answers, correctAnswers, points, dividerHeight, -1, SINGLE, null, predefinedAnswers);
    }

    // Main constructor
    public Question(String question, String[] answers, String[] correctAnswers, int points, int dividerHeight, int imageResId, int questionType, List<Question> subQuestions, List<String> predefinedAnswers) {
        this.question = question;
        this.answers = answers;
        this.correctAnswers = correctAnswers;
        this.points = points;
        this.dividerHeight = dividerHeight;
        this.imageResId = imageResId;
        this.questionType = questionType;
        this.subQuestions = subQuestions;
        // Null is replaced by an empty list, so callers such as QuestionView can call contains()
        // without a null check.
        this.predefinedAnswers = predefinedAnswers != null ? predefinedAnswers : new ArrayList<>();
    }

    public String getQuestion() {
        return question;
    }

    public String[] getAnswers() {
        return answers;
    }

    public String[] getCorrectAnswers() {
        return correctAnswers;
    }

    public int getPoints() {
        return points;
    }

    public int getDividerHeight() {
        return dividerHeight;
    }

    public int getImageResId() {
        return imageResId;
    }

    public int getQuestionType() {
        return questionType;
    }

    public List<Question> getSubQuestions() {
        return subQuestions;
    }

    public List<String> getPredefinedAnswers() {
        return predefinedAnswers;
    }

    /**
     * Matching uses String.equals, so case and spacing must agree: with correctAnswers {"Hallo"},
     * the answer "hallo" returns false. correctAnswers must be non-null, since Arrays.asList
     * throws NullPointerException on a null array.
     */
    public boolean isCorrectAnswer(String answer) {
        return Arrays.asList(correctAnswers).contains(answer);
    }
}

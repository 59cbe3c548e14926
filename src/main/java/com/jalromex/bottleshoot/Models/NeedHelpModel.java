/*
 * An immutable question and answer pair, fixed at construction and read through its two getters.
 */
package com.jalromex.bottleshoot.Models;

public class NeedHelpModel {
    private final String question;
    private final String answer;

    public NeedHelpModel(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }
}

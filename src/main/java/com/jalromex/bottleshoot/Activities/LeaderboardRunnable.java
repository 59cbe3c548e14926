/*
 * Holds a finished game's adapter, win flag, final score and win amount so the outcome can be
 * shown when this Runnable runs. It hands all four values unchanged to one of two MainActivity
 * methods.
 */
package com.jalromex.bottleshoot.Activities;

import com.jalromex.bottleshoot.Adapters.LeaderboardAdapter;

public final class LeaderboardRunnable implements Runnable {
    public final int taskType;
    public final MainActivity activity;
    public final LeaderboardAdapter adapter;
    public final boolean winState;
    public final int finalScore;
    public final int winAmount;

    public LeaderboardRunnable(MainActivity activity, LeaderboardAdapter adapter, boolean winState, int finalScore, int winAmount, int taskType) {
        this.taskType = taskType;
        this.activity = activity;
        this.adapter = adapter;
        this.winState = winState;
        this.finalScore = finalScore;
        this.winAmount = winAmount;
    }

    @Override
    public final void run() {
        // A taskType of 0 shows the game result. Any other value, including negatives, sends the
        // same values to showWaitingForOpponent. The fields are final, so the values run are
        // exactly those captured at construction.
        switch (taskType) {
            case 0:
                activity.showGameResult(adapter, winState, finalScore, winAmount);
                return;
            default:
                activity.showWaitingForOpponent(adapter, winState, finalScore, winAmount);
                return;
        }
    }
}

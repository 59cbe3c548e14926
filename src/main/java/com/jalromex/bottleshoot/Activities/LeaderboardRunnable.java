package com.jalromex.bottleshoot.Activities;

import com.jalromex.bottleshoot.Adapters.LeaderboardAdapter;

public final class LeaderboardRunnable implements Runnable {
    public final int taskType;
    public final MainActivity activity;
    public final LeaderboardAdapter adapter;
    public final boolean enabled;
    public final int position;
    public final int count;

    public LeaderboardRunnable(MainActivity activity, LeaderboardAdapter adapter, boolean enabledFlag, int position, int count, int taskType) {
        this.taskType = taskType;
        this.activity = activity;
        this.adapter = adapter;
        enabled = enabledFlag;
        this.position = position;
        this.count = count;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                int position = this.position;
                int count = this.count;
                activity.showGameResult(adapter, enabled, position, count);
                return;
            default:
                position = this.position;
                count = this.count;
                activity.showWaitingForOpponent(adapter, enabled, position, count);
                return;
        }
    }
}

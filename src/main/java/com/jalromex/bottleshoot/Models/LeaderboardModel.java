/*
 * An immutable leaderboard row of id, name, avatar and score, all set in the constructor; only the
 * name and the score can be read back.
 */
package com.jalromex.bottleshoot.Models;

public class LeaderboardModel {
    private final int id;
    private final String name;
    private final int avatar;
    private final int score;

    public LeaderboardModel(int id, String name, int avatar, int score) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.score = score;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }
}

/*
 * Holds a user's name and number, which never change after construction, and a balance and
 * winnings that the setters can overwrite. The login flow builds it with the two-argument
 * constructor, so both amounts start at zero until set.
 */
package com.jalromex.bottleshoot.Models;

public class UserModel {
    private final String name;
    private final String number;
    private int balance;
    private int winnings;

    public UserModel(String name, String number) {
        this.name = name;
        this.number = number;
        this.balance = 0;
        this.winnings = 0;
    }

    /**
     * No range check is made, so negative amounts are stored as given.
     */
    public UserModel(String name, String number, int balance, int winnings) {
        this.name = name;
        this.number = number;
        this.balance = balance;
        this.winnings = winnings;
    }

    public int getBalance() {
        return balance;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getWinnings() {
        return winnings;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setWinnings(int winnings) {
        this.winnings = winnings;
    }
}

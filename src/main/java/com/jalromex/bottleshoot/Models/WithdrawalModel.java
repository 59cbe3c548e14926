/*
 * Immutable record of one withdrawal request: an int id and amount, with message, timestamp and
 * status as strings. UserManager.getWithdrawals hands lists of these to its listener without
 * changing them.
 */
package com.jalromex.bottleshoot.Models;

public class WithdrawalModel {
    private final int id;
    private final int amount;
    private final String message;
    private final String timestamp;
    private final String status;

    public WithdrawalModel(int id, int amount, String message, String timestamp, String status) {
        this.id = id;
        this.amount = amount;
        this.message = message;
        this.timestamp = timestamp;
        this.status = status;
    }

    public int getAmount() {
        return amount;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getTimestamp() {
        return timestamp;
    }

}

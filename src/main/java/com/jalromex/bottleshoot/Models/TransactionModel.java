/*
 * Immutable record of one balance transaction: an int id and amount, with message, type and
 * timestamp kept as plain strings. UserManager.getTransactions passes lists of these from
 * DatabaseOperations to its listener as received.
 */
package com.jalromex.bottleshoot.Models;

public class TransactionModel {
    private final int id;
    private final int amount;
    private final String message;
    private final String type;
    private final String timestamp;

    public TransactionModel(int id, int amount, String message, String type, String timestamp) {
        this.id = id;
        this.amount = amount;
        this.message = message;
        this.type = type;
        this.timestamp = timestamp;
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

    public String getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }
}

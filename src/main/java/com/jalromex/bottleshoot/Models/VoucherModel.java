/*
 * An immutable id, amount and price, fixed at construction; only the price can be read back.
 */
package com.jalromex.bottleshoot.Models;

public class VoucherModel {
    private final int id;
    private final int amount;
    private final int price;

    public VoucherModel(int id, int amount, int price) {
        this.id = id;
        this.amount = amount;
        this.price = price;
    }

    public int getPrice() {
        return price;
    }
}

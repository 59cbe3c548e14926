/*
 * Immutable record of a ticket: an id, a price and a winning amount, all ints fixed at
 * construction and exposed only through getters.
 */
package com.jalromex.bottleshoot.Models;

public class TicketModel {
    private final int id;
    private final int price;
    private final int winning;

    public TicketModel(int id, int price, int winning) {
        this.id = id;
        this.price = price;
        this.winning = winning;
    }

    public int getId() {
        return id;
    }

    public int getPrice() {
        return price;
    }

    public int getWinning() {
        return winning;
    }
}

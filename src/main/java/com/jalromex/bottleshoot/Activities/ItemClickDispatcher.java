/*
 * Turns a list-data response listener into a recycler item-click handler. The kind fixed at
 * construction decides how both the listener and the clicked item are cast before the item is
 * passed on.
 */
package com.jalromex.bottleshoot.Activities;

import com.jalromex.bottleshoot.Database.DatabaseResponseListeners;
import com.jalromex.bottleshoot.Interfaces.RecyclerViewItemClickListener;
import com.jalromex.bottleshoot.Models.TicketModel;
import com.jalromex.bottleshoot.Models.VoucherModel;

public final class ItemClickDispatcher implements RecyclerViewItemClickListener {
    public final DatabaseResponseListeners.ListDataResponseListener listener;
    public final int kind;

    public ItemClickDispatcher(DatabaseResponseListeners.ListDataResponseListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onItemClick(Object item) {
        // Kind 0 expects a TicketsResponseListener and TicketModel items. Every other kind expects
        // a VouchersResponseListener and VoucherModel items. A mismatched pair only fails, with
        // ClassCastException, when an item is clicked.
        switch (kind) {
            case 0:
                ((TicketsResponseListener) listener).showTicketConfirmation((TicketModel) item);
                return;
            default:
                ((VouchersResponseListener) listener).handleVoucherSelected((VoucherModel) item);
        }
    }
}

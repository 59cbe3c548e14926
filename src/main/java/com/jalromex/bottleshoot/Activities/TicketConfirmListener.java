package com.jalromex.bottleshoot.Activities;

import com.jalromex.bottleshoot.Models.TicketModel;
import com.jalromex.bottleshoot.R;
import com.jalromex.bottleshoot.Utils.CustomUtils;

class TicketConfirmListener implements CustomUtils.DialogUtils.ConfirmationDialogListener
{
    final TicketsResponseListener ticketsListener;
    final TicketModel item;

    public TicketConfirmListener(TicketsResponseListener ticketsResponseListener, TicketModel ticketModel) {
        this.ticketsListener = ticketsResponseListener;
        this.item = ticketModel;
    }

    @Override
    public void onCancel() {
        ticketsListener.mainActivity.musicUtils.playTouchSound();
    }

    @Override
    public void onConfirm()
    {
        ticketsListener.mainActivity.musicUtils.playTouchSound();

        ticketsListener.mainActivity.dialogUtils.showLoading();
        ticketsListener.mainActivity.userManager.getBalance((success, balance) -> handleBalanceCheck(item, success, balance));
    }

    void handleBalanceCheck(TicketModel item, boolean initialized, Integer balance)
    {
        ticketsListener.mainActivity.dialogUtils.dismissLoading();

        if(!initialized || balance<item.getPrice())
        {
            CustomUtils.DialogUtils.showNotifyDialog(ticketsListener.mainActivity, R.drawable.ic_warning, "You don't have enough balance to play.");
            return;
        }

        // Start the game now
        ticketsListener.mainActivity.loadGame(item.getPrice(), item.getWinning());
    }
}

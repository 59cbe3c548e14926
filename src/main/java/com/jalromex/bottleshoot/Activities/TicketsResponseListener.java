package com.jalromex.bottleshoot.Activities;

import android.widget.Toast;

import com.jalromex.bottleshoot.Adapters.TicketsAdapter;
import com.jalromex.bottleshoot.Database.DatabaseResponseListeners;
import com.jalromex.bottleshoot.Models.TicketModel;
import com.jalromex.bottleshoot.Utils.CustomUtils;
import com.jalromex.bottleshoot.Utils.CustomUtils.UIUtils;

import java.util.ArrayList;

class TicketsResponseListener implements DatabaseResponseListeners.ListDataResponseListener<TicketModel>
{
    final MainActivity mainActivity;

    public TicketsResponseListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onSuccess(ArrayList<TicketModel> tickets)
    {
        if (!tickets.isEmpty())
        {
            TicketsAdapter adapter = new TicketsAdapter(mainActivity, tickets, item -> showTicketConfirmation(item));

            mainActivity.binding.layoutTickets.rvTickets.setHasFixedSize(true);

            mainActivity.binding.layoutTickets.rvTickets.setAdapter(adapter);

            UIUtils.switchViews(mainActivity, mainActivity.binding.layoutTickets.progressBar, mainActivity.binding.layoutTickets.scrollView);
        }
        else
            Toast.makeText(mainActivity, "No tickets found", Toast.LENGTH_SHORT).show();
    }

    void showTicketConfirmation(TicketModel item)
    {
        mainActivity.musicUtils.playTouchSound();

        CustomUtils.DialogUtils.showConfirmationDialog(mainActivity, "You will be playing with ₹" + item.getPrice() + ". Are you sure?", "Yes", "Cancel", new TicketConfirmListener(this, item));
    }

    @Override
    public void onFailure(String errorMessage) {
        Toast.makeText(mainActivity, "No tickets found", Toast.LENGTH_SHORT).show();
    }
}

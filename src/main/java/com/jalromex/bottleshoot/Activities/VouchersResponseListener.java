package com.jalromex.bottleshoot.Activities;

import android.widget.Toast;

import com.jalromex.bottleshoot.Adapters.VouchersAdapter;
import com.jalromex.bottleshoot.Database.DatabaseResponseListeners;
import com.jalromex.bottleshoot.Models.VoucherModel;
import com.jalromex.bottleshoot.Utils.CustomUtils.UIUtils;

import java.util.ArrayList;

class VouchersResponseListener implements DatabaseResponseListeners.ListDataResponseListener<VoucherModel>
{
    final MainActivity mainActivity;

    public VouchersResponseListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onSuccess(ArrayList<VoucherModel> vouchers)
    {
        if (!vouchers.isEmpty())
        {
            VouchersAdapter adapter = new VouchersAdapter(mainActivity, vouchers, item -> handleVoucherSelected(item));

            mainActivity.binding.layoutVouchers.rvVouchers.setHasFixedSize(true);
            mainActivity.binding.layoutVouchers.rvVouchers.setAdapter(adapter);

            UIUtils.switchViews(mainActivity, mainActivity.binding.layoutVouchers.progressBar, mainActivity.binding.layoutVouchers.scrollView);
        }
        else
            Toast.makeText(mainActivity, "No vouchers found", Toast.LENGTH_SHORT).show();
    }

    void handleVoucherSelected(VoucherModel item)
    {
        mainActivity.musicUtils.playTouchSound();
        mainActivity.initiatePaymentProcess(item);
    }

    @Override
    public void onFailure(String errorMessage) {
        Toast.makeText(mainActivity, "No vouchers found", Toast.LENGTH_SHORT).show();
    }
}

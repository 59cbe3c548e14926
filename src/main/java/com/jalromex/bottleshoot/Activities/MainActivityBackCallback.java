package com.jalromex.bottleshoot.Activities;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.jalromex.bottleshoot.Utils.CustomUtils.UIUtils;

class MainActivityBackCallback extends OnBackPressedCallback {
    final MainActivity mainActivity;

    public MainActivityBackCallback(MainActivity mainActivity, boolean enabled) {
        super(enabled);
        this.mainActivity = mainActivity;
    }

    @Override
    public void handleOnBackPressed()
    {
        if (mainActivity.binding.fragTickets.getVisibility()==View.VISIBLE) {
            mainActivity.musicUtils.playTouchSound();
            UIUtils.switchViews(mainActivity, mainActivity.binding.fragTickets, mainActivity.binding.fragHome);
        }
        else if (mainActivity.binding.fragSettings.getVisibility()==View.VISIBLE) {
            mainActivity.musicUtils.playTouchSound();
            UIUtils.switchViews(mainActivity, mainActivity.binding.fragSettings, mainActivity.binding.fragHome);
        }
        else if (mainActivity.binding.fragWallet.getVisibility()==View.VISIBLE) {
            mainActivity.musicUtils.playTouchSound();
            UIUtils.switchViews(mainActivity, mainActivity.binding.fragWallet, mainActivity.binding.fragHome);
        }
        else if (mainActivity.binding.fragHelp.getVisibility()==View.VISIBLE) {
            mainActivity.musicUtils.playTouchSound();
            UIUtils.switchViews(mainActivity, mainActivity.binding.fragHelp, mainActivity.binding.fragSettings);
        }
        else if (mainActivity.binding.fragGame.getVisibility()==View.VISIBLE || mainActivity.binding.fragOpponentFind.getVisibility()==View.VISIBLE)
            Toast.makeText(mainActivity, "You can't go back from here", Toast.LENGTH_SHORT).show();
        else if (mainActivity.binding.fragWithdraw.getVisibility()==View.VISIBLE) {
            mainActivity.musicUtils.playTouchSound();
            mainActivity.loadWalletScreenData();
            UIUtils.switchViews(mainActivity, mainActivity.binding.fragWithdraw, mainActivity.binding.fragWallet);
        }
        else if (mainActivity.binding.fragVouchers.getVisibility()==View.VISIBLE) {
            mainActivity.musicUtils.playTouchSound();
            mainActivity.loadWalletScreenData();
            UIUtils.switchViews(mainActivity, mainActivity.binding.fragVouchers, mainActivity.binding.fragWallet);
        }
        else if (mainActivity.binding.fragTransactions.getVisibility()==View.VISIBLE) {
            mainActivity.musicUtils.playTouchSound();
            mainActivity.loadWalletScreenData();
            UIUtils.switchViews(mainActivity, mainActivity.binding.fragTransactions, mainActivity.binding.fragWallet);
        }
        else if (mainActivity.binding.fragHome.getVisibility()==View.VISIBLE) {
            if (mainActivity.backPressed==0) {
                mainActivity.backPressed=1;
                Toast.makeText(mainActivity, "Press back again to exit", Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(() -> clearBackPressed(), 1000);
            } else
                mainActivity.finish();
        }

    }

    void clearBackPressed() {
        mainActivity.backPressed = 0;
    }
}

package com.jalromex.bottleshoot.Activities;

import android.view.View;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int actionId;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int id) {
        actionId = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                MainActivity.onSettingsCloseClick(activity, view);
                return;
            case 1:
                MainActivity.onWalletCloseClick(activity, view);
                return;
            case 2:
                MainActivity.onWalletBalanceTabClick2(activity, view);
                return;
            case 3:
                MainActivity.onWalletBalanceTabClick(activity, view);
                return;
            case 4:
                MainActivity.onWalletVouchersClick(activity, view);
                return;
            case 5:
                MainActivity.onWalletWithdrawClick(activity, view);
                return;
            case 6:
                MainActivity.onWalletTransactionsClick(activity, view);
                return;
            case 7:
                MainActivity.onTransactionsBackClick(activity, view);
                return;
            case 8:
                MainActivity.onTransactionsAllTabClick(activity, view);
                return;
            case 9:
                MainActivity.onTransactionsWithdrawalsTabClick(activity, view);
                return;
            case 10:
                MainActivity.onSettingsHelpClick(activity, view);
                return;
            case 11:
                MainActivity.onWithdrawBackClick(activity, view);
                return;
            case 12:
                MainActivity.onWithdrawSubmitClick(activity, view);
                return;
            case 13:
                MainActivity.onSoundToggleClick(activity, view);
                return;
            case 14:
                MainActivity.onSettingsContactClick(activity, view);
                return;
            case 15:
                MainActivity.onHomePlayClick(activity, view);
                return;
            case 16:
                MainActivity.onHomeSettingsClick(activity, view);
                return;
            case 17:
                MainActivity.onHomeWalletClick(activity, view);
                return;
            case 18:
                MainActivity.onResultContinueClick(activity, view);
                return;
            case 19:
                MainActivity.onSettingsPrivacyClick(activity, view);
                return;
            case 20:
                MainActivity.onSettingsLogoutClick(activity, view);
                return;
            case 21:
                MainActivity.onHelpCloseClick(activity, view);
                return;
            case 22:
                MainActivity.onHelpChatClick(activity, view);
                return;
            case 23:
                MainActivity.onTicketsCloseClick(activity, view);
                return;
            default:
                MainActivity.onVouchersCloseClick(activity, view);
                return;
        }
    }
}

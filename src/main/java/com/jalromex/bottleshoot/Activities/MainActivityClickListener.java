/*
 * Routes clicks on MainActivity's views to the activity's handler methods. Each button gets its
 * own instance, and the integer action id fixed at construction picks the method that receives the
 * clicked view. Ids 0 to 23 each map to one method, and every other id falls through to
 * closeVouchers.
 */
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
        // Ids are positional and not grouped by screen: 4 opens vouchers while the default closes
        // them, and 16 opens settings while 0 closes them. Changing a case number changes which
        // button triggers which action wherever that id is passed.
        switch (actionId) {
            case 0:
                activity.closeSettings(view);
                return;
            case 1:
                activity.closeWallet(view);
                return;
            case 2:
                activity.showBalanceTab(view);
                return;
            case 3:
                activity.showWinningsTab(view);
                return;
            case 4:
                activity.openVouchers(view);
                return;
            case 5:
                activity.openWithdraw(view);
                return;
            case 6:
                activity.openTransactions(view);
                return;
            case 7:
                activity.closeTransactions(view);
                return;
            case 8:
                activity.showAllTransactions(view);
                return;
            case 9:
                activity.showWithdrawalsTab(view);
                return;
            case 10:
                activity.openHelp(view);
                return;
            case 11:
                activity.closeWithdraw(view);
                return;
            case 12:
                activity.submitWithdraw(view);
                return;
            case 13:
                activity.toggleSound(view);
                return;
            case 14:
                activity.sendSupportMail(view);
                return;
            case 15:
                activity.openTickets(view);
                return;
            case 16:
                activity.openSettings(view);
                return;
            case 17:
                activity.openWallet(view);
                return;
            case 18:
                activity.closeResult(view);
                return;
            case 19:
                activity.openPrivacyPolicy(view);
                return;
            case 20:
                activity.logout(view);
                return;
            case 21:
                activity.closeHelp(view);
                return;
            case 22:
                activity.openChat(view);
                return;
            case 23:
                activity.closeTickets(view);
                return;
            // The default covers 24 and any id out of range, so a mistyped id closes the vouchers
            // screen instead of failing.
            default:
                activity.closeVouchers(view);
                return;
        }
    }
}

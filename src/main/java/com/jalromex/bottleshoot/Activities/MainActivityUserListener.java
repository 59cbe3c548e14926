/*
 * Bridges UserManager callbacks to MainActivity. The response type fixed at construction picks
 * which activity method gets the success flag and the result, cast to the type that method takes.
 */
package com.jalromex.bottleshoot.Activities;

import com.jalromex.bottleshoot.User.UserManager;

import java.util.ArrayList;

public final class MainActivityUserListener implements UserManager.UserManagerListener {
    public final int responseType;
    public final MainActivity activity;

    public MainActivityUserListener(MainActivity activity, int type) {
        responseType = type;
        this.activity = activity;
    }

    @Override
    public final void onResponse(boolean success, Object result) {
        // Types 0, 3 and the default expect an Integer result, and types 1 and 2 expect an
        // ArrayList. A null result passes through these casts, while a result of the wrong type
        // throws ClassCastException.
        switch (responseType) {
            case 0:
                activity.handleBalanceDeducted(success, (Integer) result);
                return;
            case 1:
                activity.showTransactionsList(success, (ArrayList) result);
                return;
            case 2:
                activity.showWithdrawalsList(success, (ArrayList) result);
                return;
            case 3:
                activity.showWalletBalance(success, (Integer) result);
                return;
            default:
                activity.showWalletWinnings(success, (Integer) result);
                return;
        }
    }
}

/*
 * One class that serves two callback interfaces, each with its own owner type. Which onResponse
 * overload is called decides how owner and extra are cast, so each instance is only valid for one
 * of the two interfaces.
 */
package com.jalromex.bottleshoot.Activities;

import com.jalromex.bottleshoot.Models.TicketModel;
import com.jalromex.bottleshoot.Models.UserModel;
import com.jalromex.bottleshoot.User.UserLoginManager;
import com.jalromex.bottleshoot.User.UserManager;

public final class UserResponseListener implements UserManager.UserManagerListener, UserLoginManager.UserLoginListener {
    public final Object owner;
    public final Object extra;

    public UserResponseListener(Object owner, Object extra) {
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * UserManager replies go to a TicketConfirmListener owner, with the pending TicketModel as
     * extra and the data cast to Integer.
     */
    @Override
    public void onResponse(boolean success, Object data) {
        ((TicketConfirmListener) owner).handleBalanceCheck((TicketModel) extra, success, (Integer) data);
    }

    /**
     * Login-manager replies go to a SplashActivity owner, with the mobile number as extra, as
     * getUserData builds it.
     */
    @Override
    public void onResponse(boolean success, String message, Object user) {
        ((SplashActivity) owner).handleUserCheckResponse((String) extra, success, message, (UserModel) user);
    }
}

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

    @Override
    public void onResponse(boolean success, Object data) {
        TicketModel ticket = (TicketModel) extra;
        Integer balance = (Integer) data;
        ((TicketConfirmListener) owner).handleBalanceCheck(ticket, success, balance);
    }

    @Override
    public void onResponse(boolean success, String message, Object user) {
        String mobile = (String) extra;
        UserModel userModel = (UserModel) user;
        ((SplashActivity) owner).handleUserCheckResponse(mobile, success, message, userModel);
    }
}

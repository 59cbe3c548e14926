package com.jalromex.bottleshoot.Activities;

import com.jalromex.bottleshoot.Models.UserModel;
import com.jalromex.bottleshoot.User.UserLoginManager;

/**
 *  Adapts the UserLoginListener callbacks from SplashActivity: each response is
 *  routed by kind to the matching SplashActivity.handle* method.
 */
public final class SplashResponseListener implements UserLoginManager.UserLoginListener {
    /**
     * Selects which SplashActivity handler receives the response; fixed at construction.
     */
    public final int kind;
    public final SplashActivity activity;

    public SplashResponseListener(SplashActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean isSuccessful, String message, Object data) {
        // Kinds 0 to 2 are explicit and any other value goes to handleOtpVerifyResult. data must
        // match the kind's cast type, or a ClassCastException is thrown.
        switch (kind) {
            case 0: activity.handleAutoLoginResult(isSuccessful, message, (UserModel) data); break;
            case 1: activity.handleUserDataResult(isSuccessful, message, (UserModel) data); break;
            case 2: activity.handleOtpSent(isSuccessful, message, (String) data); break;
            default: activity.handleOtpVerifyResult(isSuccessful, message, (UserModel) data); break;
        }
    }
}

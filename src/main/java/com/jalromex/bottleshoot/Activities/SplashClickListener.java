/*
 * One click-listener class for SplashActivity's login and OTP buttons. The action number fixed at
 * construction picks the activity handler, and that handler receives the clicked view.
 */
package com.jalromex.bottleshoot.Activities;

import android.view.View;

public final class SplashClickListener implements View.OnClickListener {
    public final int kind;
    public final SplashActivity activity;

    public SplashClickListener(SplashActivity activity, int action) {
        this.kind = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onShowSignUpClick(view);
                return;
            case 1:
                activity.onShowLoginClick(view);
                return;
            case 2:
                activity.onTermsClick(view);
                return;
            case 3:
                activity.onSignUpClick(view);
                return;
            case 4:
                activity.onLoginClick(view);
                return;
            case 5:
                activity.onOtpBackClick(view);
                return;
            // Every action outside 0 to 5 closes the activity. setUpLoginScreen relies on this by
            // passing 6 for the close button.
            default:
                activity.onCloseLoginClick(view);
        }
    }
}

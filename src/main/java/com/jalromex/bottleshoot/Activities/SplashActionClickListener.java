/*
 * Click listener that carries one data value beside its owner, so a button can hand context to its
 * handler without the handler looking it up. Examples are the phone number for the OTP buttons or
 * a response for a download button.
 */
package com.jalromex.bottleshoot.Activities;

import android.view.View;

import com.jalromex.bottleshoot.Database.DatabaseResponseListeners;

public final class SplashActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;

    public SplashActionClickListener(Object owner, int kind, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 need a SplashActivity owner and a String number, for resending or
        // verifying the OTP. Every other kind needs an UpdateCheckListener owner and a
        // DataResponse.
        switch (kind) {
            case 0:
                ((SplashActivity) owner).onResendOtpClick((String) data, view);
                return;
            case 1:
                ((SplashActivity) owner).onVerifyOtpClick((String) data, view);
                return;
            default:
                ((UpdateCheckListener) owner).onDownloadClick((DatabaseResponseListeners.DataResponse) data, view);
        }
    }
}

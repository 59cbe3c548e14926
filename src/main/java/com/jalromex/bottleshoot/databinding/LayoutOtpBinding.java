/*
 * Binds the layout_otp view tree to typed fields, so callers can reach its views directly. The
 * inflate overloads create the tree and pass its root to bind. bind looks up each required view by
 * id, wraps the included action bar in its own ActionBarDefaultBinding, and hands everything to
 * the private constructor. The first view that cannot be found ends the lookup and raises a
 * NullPointerException naming that resource.
 */
package com.jalromex.bottleshoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.jalromex.bottleshoot.R;
import com.otpview.OTPTextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutOtpBinding {
    private final LinearLayout rootView;

    /**
     * Holds a nested binding rather than a plain View, so the action bar's own children are
     * reached through it.
     */
    public final ActionBarDefaultBinding actionBar;

    public final TextView btnResendOtp;

    public final AppCompatButton btnVerify;

    public final OTPTextView inputOtp;

    public final TextView otpText;

    public final TextView txtOtpTimer;

    public static LayoutOtpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutOtpBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the root gets its layout params; attaching is done below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private LayoutOtpBinding(LinearLayout rootView, ActionBarDefaultBinding actionBar,
            TextView btnResendOtp, AppCompatButton btnVerify, OTPTextView inputOtp, TextView otpText,
            TextView txtOtpTimer) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnResendOtp = btnResendOtp;
        this.btnVerify = btnVerify;
        this.inputOtp = inputOtp;
        this.otpText = otpText;
        this.txtOtpTimer = txtOtpTimer;
    }

    public static LayoutOtpBinding bind(View rootView) {
        // Updated before every lookup, so the throw after the block can report which view was
        // missing.
        int id;
        missingId: {
            id = R.id.actionBar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            // The nested binding is built as soon as the include is found, before the remaining
            // views are checked, so a failure inside it surfaces ahead of any later missing id
            // here.
            ActionBarDefaultBinding binding_actionBar = ActionBarDefaultBinding.bind(actionBar);

            id = R.id.btnResendOtp;
            TextView btnResendOtp = ViewBindings.findChildViewById(rootView, id);
            if (btnResendOtp == null) {
                break missingId;
            }

            id = R.id.btnVerify;
            AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
            if (btnVerify == null) {
                break missingId;
            }

            id = R.id.inputOtp;
            OTPTextView inputOtp = ViewBindings.findChildViewById(rootView, id);
            if (inputOtp == null) {
                break missingId;
            }

            id = R.id.otpText;
            TextView otpText = ViewBindings.findChildViewById(rootView, id);
            if (otpText == null) {
                break missingId;
            }

            id = R.id.txtOtpTimer;
            TextView txtOtpTimer = ViewBindings.findChildViewById(rootView, id);
            if (txtOtpTimer == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutOtpBinding((LinearLayout) rootView, binding_actionBar, btnResendOtp,
                    btnVerify, inputOtp, otpText, txtOtpTimer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Stand-in for the OTP view library's OTPTextView, which no registry serves: a row of one-digit
 * boxes (a1.a_2, kept in the field a) that take the typed code. Typing a digit moves on to the next
 * box; typing or pasting several digits into a box spreads them over the boxes from there.
 */
package com.otpview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import a1.a_2;

public class OTPTextView extends LinearLayout {
    private static final int LENGTH = 5;

    public List<a_2> a;

    private boolean spreading;

    public OTPTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        a = new ArrayList<>();
        for (int i = 0; i < LENGTH; i++) {
            a_2 box = new a_2(context);
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    if (!spreading) onBoxChanged(index, s.toString());
                }
            });
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            a.add(box);
        }
    }

    private void onBoxChanged(int index, String text) {
        if (text.length() > 1) {
            spread(index, text);
        } else if (text.length() == 1 && index + 1 < a.size()) {
            a.get(index + 1).requestFocus();
        }
    }

    private void spread(int from, String text) {
        spreading = true;
        for (int i = from; i < a.size(); i++) {
            int at = i - from;
            a.get(i).setText(at < text.length() ? String.valueOf(text.charAt(at)) : "");
            a.get(i).setViewState(a_2.STATE_INACTIVE);
        }
        spreading = false;
    }

    public void setOTP(String otp) {
        spread(0, otp);
    }

    public String getOtp() {
        StringBuilder otp = new StringBuilder();
        for (a_2 box : a) {
            otp.append(box.getText());
        }
        return otp.toString();
    }
}

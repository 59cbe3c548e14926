/*
 * Stand-in for the OTP view library's OTPTextView, which no registry serves: a row of one-digit
 * boxes (OTPBox, kept in the field boxes) that take the typed code. Typing a digit moves on to the next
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


public class OTPTextView extends LinearLayout {
    private static final int LENGTH = 5;

    public List<OTPBox> boxes;

    private boolean spreading;

    public OTPTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        boxes = new ArrayList<>();
        for (int i = 0; i < LENGTH; i++) {
            OTPBox box = new OTPBox(context);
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
            boxes.add(box);
        }
    }

    private void onBoxChanged(int index, String text) {
        if (text.length() > 1) {
            spread(index, text);
        } else if (text.length() == 1 && index + 1 < boxes.size()) {
            boxes.get(index + 1).requestFocus();
        }
    }

    private void spread(int from, String text) {
        spreading = true;
        for (int i = from; i < boxes.size(); i++) {
            int at = i - from;
            boxes.get(i).setText(at < text.length() ? String.valueOf(text.charAt(at)) : "");
            boxes.get(i).setViewState(OTPBox.STATE_INACTIVE);
        }
        spreading = false;
    }

    public void setOTP(String otp) {
        spread(0, otp);
    }

    public String getOtp() {
        StringBuilder otp = new StringBuilder();
        for (OTPBox box : boxes) {
            otp.append(box.getText());
        }
        return otp.toString();
    }
}

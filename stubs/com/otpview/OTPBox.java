/*
 * Stand-in for one box of the OTP view library (see OTPTextView), which no registry
 * serves: an EditText for one digit whose background shows its state.
 */
package com.otpview;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

public class OTPBox extends AppCompatEditText {
    public static final int STATE_ERROR = -1;
    public static final int STATE_INACTIVE = 0;
    public static final int STATE_SUCCESS = 2;

    private int viewState;

    public OTPBox(Context context) {
        super(context);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setGravity(Gravity.CENTER);
        setViewState(STATE_INACTIVE);
    }

    // 2 is success (green), -1 is error (red), anything else the plain box (grey)
    public void setViewState(int state) {
        viewState = state;
        setBackgroundColor(state == STATE_SUCCESS ? Color.rgb(46, 125, 50) : state == STATE_ERROR ? Color.rgb(198, 40, 40) : Color.rgb(207, 216, 220));
    }

    public int getViewState() {
        return viewState;
    }
}

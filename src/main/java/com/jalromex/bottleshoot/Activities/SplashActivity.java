/*
 * Runs the app's entry screen. It shows a loading splash, waits three seconds, then queries the
 * active-version config row and passes the reply to UpdateCheckListener. The flow then moves
 * between three layouts in one binding: splash, login/sign-up and OTP entry. Small listener
 * classes forward clicks and async replies back into the package-private methods here. Both
 * sign-up and login first check whether the mobile number exists, and loginMode decides which
 * outcome is an error. The result handlers store a returned user in UserManager and replace this
 * activity with MainActivity.
 */
package com.jalromex.bottleshoot.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.jalromex.bottleshoot.Database.DatabaseOperations;
import com.jalromex.bottleshoot.Models.UserModel;
import com.jalromex.bottleshoot.R;
import com.jalromex.bottleshoot.User.UserLoginManager;
import com.jalromex.bottleshoot.User.UserManager;
import com.jalromex.bottleshoot.Utils.CustomUtils;
import com.jalromex.bottleshoot.databinding.ActivitySplashBinding;
import com.otpview.OTPBox;

import java.util.Objects;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {

    /**
     * Set by the last button pressed: true for login, false for sign-up. handleUserCheckResponse
     * reads it when the existence reply returns, so it must be set before getUserData runs.
     */
    private boolean loginMode = false;
    /**
     * Code from the last successful send, which onVerifyOtpClick compares against. A resend
     * replaces it, so an earlier code stops matching. It stays null until a send succeeds.
     */
    private String otp;
    /**
     * There is only one resend countdown. handleOtpSent cancels the old timer before starting a
     * new one, so two timers never write to the same label.
     */
    private CountDownTimer otpTimer;

    UserManager userManager;
    private CustomUtils.DialogUtils dialogUtils;
    private CustomUtils.MusicUtils musicUtils;

    /**
     * Back works one step at a time: from the OTP layout it returns to login, and from login it
     * closes the activity. While only the splash shows, the enabled callback consumes the press
     * and does nothing, so back cannot interrupt startup.
     */
    private final OnBackPressedCallback callback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (binding.layoutOtp.getRoot().getVisibility() == View.VISIBLE) {
                CustomUtils.UIUtils.switchViews(SplashActivity.this, binding.layoutOtp.getRoot(), binding.layoutLogin.getRoot());
            } else if (binding.layoutLogin.getRoot().getVisibility() == View.VISIBLE) {
                finish();
            }
        }
    };

    ActivitySplashBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Passing this activity as lifecycle owner ties the callback to the activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, callback);
        onInitialize();
    }

    private void onInitialize() {
        userManager = new UserManager(this);
        dialogUtils = new CustomUtils.DialogUtils(this);
        musicUtils = new CustomUtils.MusicUtils(this);
        // Partial progress during startup; handleAutoLoginResult sets it to 100.
        binding.layoutSplash.progressLoading.setProgress(40);
        // The no-argument Handler uses the main looper because onCreate runs on it. After 3000 ms,
        // kind 1 calls checkForAppUpdate.
        new Handler().postDelayed(new DelayedActionRunnable(1, this), 3000);
    }

    void checkForAppUpdate() {
        // UpdateCheckListener receives this activity, so it can call back into it when the config
        // reply arrives.
        DatabaseOperations.executeQuery("SELECT * FROM BottleShoot_Config WHERE Id = 'ACTIVE_VERSION'", new UpdateCheckListener(this));
    }

    /**
     * Shows the loading dialog and checks whether the number exists. UserResponseListener carries
     * the number back so handleUserCheckResponse can use it, and that method dismisses the dialog.
     */
    private void getUserData(String mobile) {
        dialogUtils.showLoading();
        UserLoginManager.checkIfUserExists(mobile, new UserResponseListener(this, mobile));
    }

    /**
     * Every send goes through here, both the first one from setUpOTPScreen and each resend. The
     * loading dialog stays up until handleOtpSent dismisses it.
     */
    @SuppressLint("SetTextI18n")
    private void sendOtp(String mobile) {
        dialogUtils.showLoading();
        UserLoginManager.sendOTP(mobile, new SplashResponseListener(this, 2));
    }

    /**
     * The action numbers match SplashClickListener's switch: 0 to 4 are the tabs, terms, sign-up
     * and login, and 6 falls to its default, which closes the activity.
     */
    private void setUpLoginScreen() {
        binding.layoutLogin.actionBar.btnClose.setOnClickListener(new SplashClickListener(this, 6));
        binding.layoutLogin.btnShowSignUp.setOnClickListener(new SplashClickListener(this, 0));
        binding.layoutLogin.btnShowLogin.setOnClickListener(new SplashClickListener(this, 1));
        binding.layoutLogin.btnTerms.setOnClickListener(new SplashClickListener(this, 2));
        binding.layoutLogin.btnSignUp.setOnClickListener(new SplashClickListener(this, 3));
        binding.layoutLogin.btnLogin.setOnClickListener(new SplashClickListener(this, 4));
    }

    /**
     * Clears the code boxes and timer label and binds resend and verify to this number, then sends
     * the first OTP. This runs each time login reaches the screen; setOnClickListener replaces the
     * earlier listeners rather than adding to them.
     */
    @SuppressLint("SetTextI18n")
    private void setUpOTPScreen(String number) {
        binding.layoutOtp.actionBar.btnClose.setOnClickListener(new SplashClickListener(this, 5));
        binding.layoutOtp.inputOtp.setOTP("");
        binding.layoutOtp.txtOtpTimer.setText("00:60");
        binding.layoutOtp.otpText.setText("Please enter the OTP sent to " + number);
        binding.layoutOtp.btnResendOtp.setOnClickListener(new SplashActionClickListener(this, 0, number));
        binding.layoutOtp.btnVerify.setOnClickListener(new SplashActionClickListener(this, 1, number));
        sendOtp(number);
    }

    final void tryAutoLogin() {
        UserLoginManager.tryAutoLogin(new SplashResponseListener(this, 0));
    }

    /**
     * Either outcome ends the splash. Progress completes, then a returned user goes straight to
     * MainActivity. A failure or a null user shows the login layout, with its buttons wired first.
     */
    void handleAutoLoginResult(boolean success, String message, UserModel user) {
        binding.layoutSplash.progressLoading.setProgress(100);
        if (success && user != null) {
            Toast.makeText(this, "User logged in with " + user.getNumber(), Toast.LENGTH_SHORT).show();
            userManager.setCurrentUser(user);
            launchMainActivity();
        } else {
            setUpLoginScreen();
            CustomUtils.UIUtils.switchViews(this, binding.layoutSplash.getRoot(), binding.layoutLogin.getRoot());
        }
    }

    /**
     * Success with a null user is handled as a failure, and the server message is shown only in
     * that branch.
     */
    void handleUserDataResult(boolean success, String message, UserModel user) {
        dialogUtils.dismissLoading();
        if (success && user != null) {
            userManager.setCurrentUser(user);
            launchMainActivity();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The code already matched when this runs, so any failure is reported as a missing user
     * whatever the message says.
     */
    void handleOtpVerifyResult(boolean success, String message, UserModel user) {
        dialogUtils.dismissLoading();
        if (success && user != null) {
            userManager.setCurrentUser(user);
            launchMainActivity();
        } else {
            Toast.makeText(this, "User does not exist", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Here success means the number exists. Sign-up (loginMode false) with an existing number is
     * rejected, and so is login with an unknown one. The other two cases go ahead: login with a
     * known number opens the OTP screen, and sign-up with a new number registers the user.
     */
    void handleUserCheckResponse(String mobile, boolean success, String message, UserModel user) {
        dialogUtils.dismissLoading();
        if (!loginMode && success) {
            Toast.makeText(this, "Mobile number already registered", Toast.LENGTH_SHORT).show();
        } else if (loginMode && !success) {
            Toast.makeText(this, "Mobile number not registered", Toast.LENGTH_SHORT).show();
        } else {
            if (loginMode) {
                setUpOTPScreen(mobile);
                CustomUtils.UIUtils.switchViews(SplashActivity.this, binding.layoutLogin.getRoot(), binding.layoutOtp.getRoot());
            } else {
                // The name is read again when the reply arrives, so any edit made during the check
                // is what gets registered.
                String name = binding.layoutLogin.edTxtName.getText().toString();
                UserLoginManager.signUp(new UserModel(name, mobile), new SplashResponseListener(this, 3));
            }
        }
    }

    /**
     * On success the code is stored, the timer label replaces the resend button and a 60 s
     * countdown starts. On failure the resend button comes back at once so the user can retry.
     */
    void handleOtpSent(boolean success, String message, String otp) {
        dialogUtils.dismissLoading();
        if (success && otp != null) {
            this.otp = otp;
            binding.layoutOtp.txtOtpTimer.setText("00:60");
            CustomUtils.UIUtils.switchViews(SplashActivity.this, binding.layoutOtp.btnResendOtp, binding.layoutOtp.txtOtpTimer);
            if (otpTimer != null) {
                otpTimer.cancel();
            }
            otpTimer = new CountDownTimer(60000, 1000) {
                @SuppressLint("DefaultLocale")
                @Override
                public void onTick(long millisUntilFinished) {
                    // For example, 45,300 ms left gives 45 s and shows "00:45". The first tick, at
                    // 60,000 ms, shows "01:00" in place of the preset "00:60".
                    int seconds = (int) (millisUntilFinished / 1000);
                    binding.layoutOtp.txtOtpTimer.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the label gives way to the resend button again.
                    CustomUtils.UIUtils.switchViews(SplashActivity.this, binding.layoutOtp.txtOtpTimer, binding.layoutOtp.btnResendOtp);
                }
            }.start();
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            CustomUtils.UIUtils.switchViews(SplashActivity.this, binding.layoutOtp.txtOtpTimer, binding.layoutOtp.btnResendOtp);
        }
    }

    /**
     * finish() removes the splash from the back stack, so back from MainActivity does not return
     * here.
     */
    final void launchMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Returns early if the sign-up card is already visible, so repeated taps neither play a sound
     * nor switch the cards again.
     */
    void onShowSignUpClick(View view) {
        if (binding.layoutLogin.cardSignUp.getVisibility() == View.VISIBLE) return;
        musicUtils.playTouchSound();
        binding.layoutLogin.btnShowSignUp.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_default_active));
        binding.layoutLogin.btnShowLogin.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_default_inactive));
        CustomUtils.UIUtils.switchViews(SplashActivity.this, binding.layoutLogin.cardLogin, binding.layoutLogin.cardSignUp);
        CustomUtils.UIUtils.hideKeyboard(binding.layoutLogin.getRoot());
    }

    /**
     * Mirror of onShowSignUpClick, with the active and inactive backgrounds swapped.
     */
    void onShowLoginClick(View view) {
        if (binding.layoutLogin.cardLogin.getVisibility() == View.VISIBLE) return;
        musicUtils.playTouchSound();
        binding.layoutLogin.btnShowSignUp.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_default_inactive));
        binding.layoutLogin.btnShowLogin.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_default_active));
        CustomUtils.UIUtils.switchViews(SplashActivity.this, binding.layoutLogin.cardSignUp, binding.layoutLogin.cardLogin);
        CustomUtils.UIUtils.hideKeyboard(binding.layoutLogin.getRoot());
    }

    void onTermsClick(View view) {
        CustomUtils.IntentUtils.openWebPage(SplashActivity.this, "https://shooter.example/terms-and-conditions/");
    }

    /**
     * loginMode is set before validation so the later existence reply is treated as a sign-up. The
     * mobile validator runs only if the name passes.
     */
    void onSignUpClick(View view) {
        musicUtils.playTouchSound();
        loginMode = false;
        CustomUtils.UIUtils.hideKeyboard(binding.layoutLogin.getRoot());
        String name = binding.layoutLogin.edTxtName.getText().toString();
        String mobile = binding.layoutLogin.edTxtNumberSighUp.getText().toString();
        if (CustomUtils.ValidationUtils.isValidName(this, name) && CustomUtils.ValidationUtils.isValidMobile(this, mobile)) {
            getUserData(mobile);
        }
    }

    /**
     * loginMode is set to true before the check so that an unknown number is rejected and a known
     * one opens the OTP screen.
     */
    void onLoginClick(View view) {
        musicUtils.playTouchSound();
        loginMode = true;
        CustomUtils.UIUtils.hideKeyboard(binding.layoutLogin.getRoot());
        String mobile = binding.layoutLogin.edTxtNumberLogin.getText().toString();
        if (CustomUtils.ValidationUtils.isValidMobile(this, mobile)) {
            getUserData(mobile);
        }
    }

    /**
     * Reuses the back callback so the OTP close button behaves exactly like system back.
     */
    void onOtpBackClick(View view) {
        musicUtils.playTouchSound();
        callback.handleOnBackPressed();
    }

    void onVerifyOtpClick(String mobile, View view) {
        musicUtils.playTouchSound();
        CustomUtils.UIUtils.hideKeyboard(binding.layoutOtp.getRoot());
        // Objects.equals needs no null check on either side. Only the most recently sent code can
        // match here.
        if (Objects.equals(binding.layoutOtp.inputOtp.getOtp(), otp)) {
            // The boxes are recoloured only when the OTP view exposes them.
            if (binding.layoutOtp.inputOtp.boxes != null) {
                for (OTPBox otpEditText : binding.layoutOtp.inputOtp.boxes) {
                    otpEditText.setViewState(OTPBox.STATE_SUCCESS);
                }
            }
            dialogUtils.showLoading();
            // The number is looked up again after the code matches, and that reply decides whether
            // MainActivity opens.
            UserLoginManager.checkIfUserExists(mobile, new SplashResponseListener(this, 1));
        } else {
            if (binding.layoutOtp.inputOtp.boxes != null) {
                for (OTPBox otpEditText : binding.layoutOtp.inputOtp.boxes) {
                    otpEditText.setViewState(OTPBox.STATE_ERROR);
                }
            }
            Toast.makeText(this, "Invalid OTP", Toast.LENGTH_SHORT).show();
        }
    }

    void onResendOtpClick(String mobile, View view) {
        musicUtils.playTouchSound();
        sendOtp(mobile);
    }

    void onCloseLoginClick(View view) {
        musicUtils.playTouchSound();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against a destroy that happens before onInitialize has assigned musicUtils.
        if (musicUtils != null) {
            musicUtils.onDestroy();
        }
    }
}

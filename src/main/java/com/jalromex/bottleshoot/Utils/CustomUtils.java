/*
 * Groups helpers for an Android game: a device ID lookup, custom dialogs, sound playback, outgoing
 * intents, input checks, system bar and view visibility control, and a connectivity check.
 * DialogUtils and MusicUtils are the only helpers that keep state. A DialogUtils instance owns one
 * reusable loading dialog, and its static methods build one-off dialogs that report button presses
 * through listener interfaces. A MusicUtils instance holds two MediaPlayers gated on the
 * UserManager sound setting; it expects onResume and onPause calls from the host lifecycle, and
 * onDestroy last. Every other helper works only on its arguments.
 */
package com.jalromex.bottleshoot.Utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.jalromex.bottleshoot.R;
import com.jalromex.bottleshoot.User.UserManager;
import com.jalromex.bottleshoot.databinding.DialogConfirmBinding;
import com.jalromex.bottleshoot.databinding.DialogGameOverBinding;
import com.jalromex.bottleshoot.databinding.DialogLoadingBinding;
import com.jalromex.bottleshoot.databinding.DialogNotifyBinding;

import java.util.Objects;

public class CustomUtils {

    public static class DeviceUtils {

        /**
         * Reads the ANDROID_ID value from secure settings; the lint suppression silences the
         * hardware-identifier warning that this lookup raises.
         */
        @SuppressLint("HardwareIds")
        public static String getDeviceId(Context context) {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }

    public static class DialogUtils {

        /**
         * Built once per instance and reused, so showLoading and dismissLoading only toggle
         * visibility and never inflate again.
         */
        private final Context context;
        private final Dialog loading;

        /**
         * The loading dialog is built eagerly here, so a later showLoading call has no setup cost.
         */
        public DialogUtils(Context context) {
            this.context = context;
            loading = new Dialog(context);
            setUpLoadingDialog();
        }

        private void setUpLoadingDialog() {
            DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
            loading.setContentView(binding.getRoot());
            loading.setCancelable(false);
            loading.setCanceledOnTouchOutside(false);
            // A transparent window background means only the layout's own drawing is visible;
            // requireNonNull throws if the dialog has no window.
            Objects.requireNonNull(loading.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

            // The spin starts at setup and repeats forever, so the bottle is already turning
            // whenever the dialog appears: one full 360-degree turn every 2000 ms, with a linear
            // interpolator so there is no slowdown at each loop boundary.
            ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(binding.imgBottle, "rotation", 0, 360);
            rotateAnimator.setDuration(2000);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.start();
        }

        public void showLoading() {
            // Repeated showLoading calls are harmless because an already visible dialog is left
            // alone; dismissLoading likewise does nothing when the dialog is hidden.
            if (!loading.isShowing()) {
                loading.show();
            }
        }

        public void dismissLoading() {
            if (loading.isShowing()) {
                loading.dismiss();
            }
        }

        /**
         * Back presses and outside touches are disabled, so the two buttons are the only way out;
         * each button calls the listener and then dismisses the dialog, and a null listener fails
         * on the first click.
         */
        public static void showConfirmationDialog(Context context, String message, String btnYesTxt, String btnNoTxt, ConfirmationDialogListener listener) {
            Dialog dialog = new Dialog(context, R.style.CustomDialog_Animation);

            DialogConfirmBinding binding = DialogConfirmBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            binding.txtMessage.setText(message);
            binding.btnConfirm.setText(btnYesTxt);
            binding.btnCancel.setText(btnNoTxt);
            binding.btnConfirm.setOnClickListener(v -> onConfirmClicked(listener, dialog, v));
            binding.btnCancel.setOnClickListener(v -> onCancelClicked(listener, dialog, v));
            dialog.show();
        }

        /**
         * The dialog closes either through its button or by itself after 4000 ms; both paths end
         * in listener.onConfirm.
         */
        public static void showGameOverDialog(Context context, GameOverDialogListener listener) {
            Dialog dialog = new Dialog(context, R.style.CustomDialog_Animation);

            DialogGameOverBinding binding = DialogGameOverBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            binding.btnContinue.setOnClickListener(v -> onGameOverConfirmClicked(dialog, listener, v));

            // The timer is posted before show; the no-argument Handler binds to the calling
            // thread's Looper, so this must run on a thread that has one, such as the main thread.
            new Handler().postDelayed(() -> confirmGameOverIfShowing(dialog, listener), 4000);
            dialog.show();
        }

        /**
         * The close button only dismisses the dialog and reports nothing back; drawable is a
         * resource ID.
         */
        public static void showNotifyDialog(Context context, int drawable, String message) {
            Dialog dialog = new Dialog(context, R.style.CustomDialog_Animation);

            DialogNotifyBinding binding = DialogNotifyBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            binding.imgIcon.setImageResource(drawable);
            binding.txtMessage.setText(message);
            binding.btnClose.setOnClickListener(v -> dismissNotifyDialog(dialog, v));
            dialog.show();
        }

        /**
         * The listener runs before the dialog is dismissed.
         */
        private static void onConfirmClicked(ConfirmationDialogListener listener, Dialog dialog, View v) {
            listener.onConfirm();
            dialog.dismiss();
        }

        private static void onCancelClicked(ConfirmationDialogListener listener, Dialog dialog, View v) {
            listener.onCancel();
            dialog.dismiss();
        }

        /**
         * Dismissing before notifying means that when the 4000 ms timer fires later, it finds the
         * dialog hidden and does not call onConfirm a second time.
         */
        public static void onGameOverConfirmClicked(Dialog dialog, GameOverDialogListener listener, View v) {
            dialog.dismiss();
            listener.onConfirm();
        }

        /**
         * The isShowing check makes the timeout a no-op if the button already closed the dialog,
         * so onConfirm runs once per dialog.
         */
        private static void confirmGameOverIfShowing(Dialog dialog, GameOverDialogListener listener) {
            if (dialog.isShowing()) {
                dialog.dismiss();
                listener.onConfirm();
            }
        }

        private static void dismissNotifyDialog(Dialog dialog, View view) {
            dialog.dismiss();
        }

        public interface ConfirmationDialogListener {
            void onConfirm();

            void onCancel();
        }

        public interface GameOverDialogListener {
            void onConfirm();
        }
    }

    public static class MusicUtils {

        /**
         * Each instance creates its own pair of players, and onDestroy frees them.
         */
        private final MediaPlayer touchSound, bgSound;
        private final Context context;
        private final UserManager userManager;

        public MusicUtils(Context context) {
            this.context = context;
            userManager = new UserManager(context);
            touchSound = MediaPlayer.create(context, R.raw.ic_touch);
            bgSound = MediaPlayer.create(context, R.raw.ic_main_music);
        }

        public void playTouchSound() {
            // The sound setting is read on every call, so a changed preference applies to the next
            // tap without rebuilding this object.
            if (userManager.soundEnabled()) touchSound.start();
        }

        public void playBgSound() {
            if (userManager.soundEnabled()) {
                // Looping is set before start so the track repeats from its first play; the volume
                // is half on both channels, on MediaPlayer's 0.0 to 1.0 scale.
                bgSound.setLooping(true);
                bgSound.start();
                bgSound.setVolume(0.5F, 0.5F);
            }
        }

        /**
         * MediaPlayer.create returns null on failure, hence the null check; start on a paused
         * player continues from where it paused, and nothing restarts while sound is disabled.
         */
        public void onResume() {
            if (bgSound != null && !bgSound.isPlaying() && userManager.soundEnabled()) bgSound.start();
        }

        public void onPause() {
            if (bgSound != null && bgSound.isPlaying()) bgSound.pause();
        }

        /**
         * Released players cannot be used again, so this must be the instance's last call.
         */
        public void onDestroy() {
            touchSound.release();
            bgSound.release();
        }
    }

    public static class IntentUtils {

        public static void openWebPage(Context context, String url) {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // URL.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }

        public static void sendMail(Context context, String email) {
            // A mailto URI with ACTION_SENDTO limits the chooser to apps that handle email
            // addresses.
            context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null)));
        }
    }

    public static class ValidationUtils {

        /**
         * Same rule as the single-argument overload, plus a short toast when the number fails.
         */
        public static boolean isValidMobile(Context context, String mobile) {
            if (isValidMobile(mobile)) {
                return true;
            } else {
                Toast.makeText(context, "Please enter a valid number", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        /**
         * Only the length is checked, so any 10 characters pass, while "123456789" (9) or
         * "12345678901" (11) fail; a null string throws.
         */
        public static boolean isValidMobile(String mobile) {
            return mobile.length() == 10;
        }

        public static boolean isValidName(Context context, String name) {
            // isEmpty does not trim, so a name of only spaces counts as valid.
            if (!name.isEmpty()) {
                return true;
            } else {
                Toast.makeText(context, "Please enter your name", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        public static boolean isValidName(String name) {
            return !name.isEmpty();
        }
    }

    public static class SystemUIUtils {

        public static void setWindowFlags(Activity activity) {
            // Each call uses the flag as its own mask, so the second call adds to the first
            // instead of clearing it.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        public static void hideSystemUI(View view) {
            // API 30 and later hide both bars through WindowInsetsController; older versions use
            // the legacy visibility flags, where IMMERSIVE_STICKY lets a swipe show the bars
            // briefly before they hide again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                final WindowInsetsController controller = view.getWindowInsetsController();
                controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            } else {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }

        public static void showSystemUI(View view) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                final WindowInsetsController controller = view.getWindowInsetsController();
                controller.show(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            } else {
                // Replacing the whole flag value drops the hide and fullscreen bits while keeping
                // content laid out behind the bars.
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        public static void changeStatusBarColor(Activity activity, int color) {
            Window window = activity.getWindow();
            // setStatusBarColor only takes effect when the window draws the system bar
            // backgrounds, so that flag is added first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    public static class UIUtils {

        public static void changeWindowBackground(Activity activity, int drawable) {
            activity.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(activity, drawable));
        }

        public static void hideKeyboard(View view) {
            // Flags 0 hides the keyboard for the view's window unconditionally; a missing service
            // just skips the call.
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        /**
         * Works in one direction only: the master is hidden, and the detail fades in only if it
         * was GONE, so an INVISIBLE detail stays invisible.
         */
        public static void switchViews(Context context, View masterView, View detailView) {
            if (masterView.getVisibility() == View.VISIBLE) masterView.setVisibility(View.GONE);
            if (detailView.getVisibility() == View.GONE) {
                detailView.setVisibility(View.VISIBLE);
                detailView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_fade_in));
            }
        }

        /**
         * Any non-VISIBLE state, INVISIBLE or GONE, becomes VISIBLE with a fade-in, while hiding
         * happens without animation.
         */
        public static void toggleVisibility(Context context, View view) {
            if (view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_fade_in));
            }
        }
    }

    public static class NetworkUtils {

        /**
         * Returns false when the service is unavailable, when there is no active network, or when
         * that network is not connected.
         */
        public static boolean hasInternetConnection(Context context) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
            return activeNetwork != null && activeNetwork.isConnected();
        }
    }
}

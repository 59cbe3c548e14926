/*
 * Handles the backend's answer to the splash screen's version check and decides where the splash
 * goes next. onSuccess moves the loading bar and reads the response's "Value" entry as an integer.
 * It then either swaps the splash layout for the update layout, with the download button wired to
 * a SplashActionClickListener that carries this listener and the response, or moves on to the main
 * screen or to auto-login, depending on whether a user is signed in. A failed or empty response
 * goes to onFailure, which only shows two toasts. onDownloadClick opens the response's
 * "Extra_Value" link in a browser.
 */
package com.jalromex.bottleshoot.Activities;

import android.view.View;
import android.widget.Toast;

import com.jalromex.bottleshoot.Database.DatabaseResponseListeners;
import com.jalromex.bottleshoot.Utils.CustomUtils;

import java.util.Objects;

class UpdateCheckListener implements DatabaseResponseListeners.DataResponseListener {
    /**
     * Every callback reads and writes only through this activity: its binding, its user manager
     * and its navigation methods.
     */
    final SplashActivity splashActivity;
    public UpdateCheckListener(SplashActivity activity) { splashActivity = activity; }

    void onDownloadClick(DatabaseResponseListeners.DataResponse response, View v) {
        String url = response.getData().get("Extra_Value");
        // Fall back to the default download page when no link is configured
        if (url == null) {
            url = "https://games.example/downloads/?platform=ad";
        }
        CustomUtils.IntentUtils.openWebPage(splashActivity, url);
    }

    @Override
    public void onSuccess(DatabaseResponseListeners.DataResponse response) {
        splashActivity.binding.layoutSplash.progressLoading.setProgress(70);
        if (response.isSuccessful() && response.getData() != null) {
            // requireNonNull throws when "Value" is missing and parseInt throws on non-numeric
            // text; neither is caught here, so onFailure is not reached in those cases.
            int availableVersion = Integer.parseInt(Objects.requireNonNull(response.getData().get("Value")));
            // Any active version above 1 requires the user to update
            if (availableVersion > 1) {
                splashActivity.binding.layoutUpdate.btnDownload.setOnClickListener(new SplashActionClickListener(this, 2, response));
                CustomUtils.UIUtils.switchViews(splashActivity, splashActivity.binding.layoutSplash.getRoot(), splashActivity.binding.layoutUpdate.getRoot());
            } else {
                // A version of 1 or lower skips the update screen. A stored login goes straight to
                // the main activity with the bar full; otherwise auto-login is tried.
                if (splashActivity.userManager.hasLoggedIn()) {
                    splashActivity.binding.layoutSplash.progressLoading.setProgress(100);
                    splashActivity.launchMainActivity();
                } else {
                    splashActivity.binding.layoutSplash.progressLoading.setProgress(60);
                    splashActivity.tryAutoLogin();
                }
            }
        } else {
            // A response that arrived but was unsuccessful or had no data is reported the same way
            // as a transport failure.
            onFailure(response.getMessage());
        }
    }

    @Override
    public void onFailure(String error) {
        Toast.makeText(splashActivity, "Something wen wrong", Toast.LENGTH_SHORT).show();
        Toast.makeText(splashActivity, "Please restart the game", Toast.LENGTH_SHORT).show();
    }
}

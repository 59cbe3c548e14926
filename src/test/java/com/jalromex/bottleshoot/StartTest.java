/*
 * Checks that the app starts: a launch gives the splash with its loading indicator visible. With a
 * saved user, the splash hands off to MainActivity, and in that context the confirm, notify,
 * game-over and loading dialog bindings inflate with their views bound.
 */
package com.jalromex.bottleshoot;

import static com.jalromex.bottleshoot.AppHost.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.LayoutInflater;

import com.jalromex.bottleshoot.Activities.MainActivity;
import com.jalromex.bottleshoot.Activities.SplashActivity;
import com.jalromex.bottleshoot.databinding.DialogConfirmBinding;
import com.jalromex.bottleshoot.databinding.DialogGameOverBinding;
import com.jalromex.bottleshoot.databinding.DialogLoadingBinding;
import com.jalromex.bottleshoot.databinding.DialogNotifyBinding;

import org.junit.Test;

public class StartTest extends AppCase {
    @Test
    public void launcherStartsTheSplash() throws Exception {
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        assertNotNull(splash.findViewById(R.id.layoutSplash));
        assertTrue(visible(splash.findViewById(R.id.progressLoading)));
    }

    @Test
    public void mainScreenAndDialogsInflateWithASavedUser() throws Exception {
        // A user saved before launch lets the splash skip login and move on to MainActivity after
        // the 3000 ms advance.
        saveUser("Asha", "9876543210");
        Activity splash = launch();
        advance(3000);
        waitUntil(splash::isFinishing);
        Activity main = follow(splash);
        assertTrue(main instanceof MainActivity);
        LayoutInflater inflater = LayoutInflater.from(main);
        assertNotNull(DialogConfirmBinding.inflate(inflater).btnConfirm);
        assertNotNull(DialogNotifyBinding.inflate(inflater).imgIcon);
        assertNotNull(DialogGameOverBinding.inflate(inflater).btnContinue);
        assertNotNull(DialogLoadingBinding.inflate(inflater).imgBottle);
    }
}

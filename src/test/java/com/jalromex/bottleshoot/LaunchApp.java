package com.jalromex.bottleshoot;

import static com.jalromex.bottleshoot.AppHost.*;

import android.app.Activity;

import com.jalromex.bottleshoot.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the backend and SMS gateway stand-ins, launches the app from its
 * launcher intent under Robolectric and prints the screen it reaches. With -Dapp.user=Name:Number a
 * user is saved on the device first (and stored in the backend), as after a sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void run() throws Exception {
        start();
        System.out.println("backend stand-in: " + backend.url());
        System.out.println("SMS gateway stand-in: " + sms.url());
        String user = System.getProperty("app.user");
        if (user != null) {
            String[] parts = user.split(":");
            backend.execute("INSERT INTO Users (Name, Number) VALUES (?, ?)", parts[0], parts[1]);
            saveUser(parts[0], parts[1]);
        }
        Activity splash = launch();
        System.out.println("launched " + splash.getClass().getSimpleName() + ": splash screen shown");
        advance(3000);
        waitUntil(() -> splash.isFinishing() || !visible(splash.findViewById(R.id.layoutSplash)));
        if (splash.isFinishing()) {
            Activity main = follow(splash);
            System.out.println("reached " + main.getClass().getSimpleName() + ": home screen"
                    + (main instanceof MainActivity && visible(main.findViewById(R.id.fragHome)) ? " shown" : " not shown"));
        } else {
            String screen = visible(splash.findViewById(R.id.layoutLogin)) ? "login screen (sign up / login)"
                    : visible(splash.findViewById(R.id.layoutUpdate)) ? "update screen" : "splash screen";
            System.out.println("reached SplashActivity: " + screen);
        }
        stop();
    }
}

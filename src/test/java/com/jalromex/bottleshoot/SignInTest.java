/*
 * Drives the splash activity through the sign-in journeys, each with its failure toasts: the
 * version check that leads to the update screen, automatic login for a registered device, sign-up,
 * and login by an SMS code. Each test launches the splash and advances the clock 3000 ms before it
 * checks what follows. It then acts on views by id and checks visibility, toasts, started intents,
 * backend rows and what UserManager holds. A test knows MainActivity was reached when the splash
 * finishes and the activity it started is followed.
 */
package com.jalromex.bottleshoot;

import static com.jalromex.bottleshoot.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.jalromex.bottleshoot.Activities.MainActivity;
import com.jalromex.bottleshoot.User.UserManager;
import com.jalromex.bottleshoot.Utils.CustomUtils;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;

import java.net.InetSocketAddress;

import com.otpview.OTPBox;
import com.otpview.OTPTextView;

public class SignInTest extends AppCase {
    /**
     * Set by each test or by toLogin; the view helpers read from it, so it must be set before they
     * are used.
     */
    private Activity splash;

    private View view(int id) {
        return splash.findViewById(id);
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    private void click(int id) {
        view(id).performClick();
    }

    private void toLogin() throws Exception {
        splash = launch();
        // The login layout shows only after the asynchronous device check, hence the wait after
        // the clock advance.
        advance(3000);
        waitUntil(() -> visible(view(R.id.layoutLogin)));
    }

    private void opensMain() throws Exception {
        // Waits for the splash to finish, then checks that the activity it started is
        // MainActivity.
        waitUntil(splash::isFinishing);
        assertTrue(follow(splash) instanceof MainActivity);
    }

    // J1
    @Test
    public void newerVersionShowsTheUpdateScreenWhoseDownloadOpensTheLink() throws Exception {
        // A stored active version above the app's own makes the splash offer the update, and
        // Extra_Value holds the link the download button opens.
        backend.execute("UPDATE BottleShoot_Config SET \"Value\" = '2', Extra_Value = 'https://downloads.test/app' WHERE Id = 'ACTIVE_VERSION'");
        splash = launch();
        advance(3000);
        waitUntil(() -> visible(view(R.id.layoutUpdate)));
        assertFalse(visible(view(R.id.layoutSplash)));
        click(R.id.btnDownload);
        Intent open = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://downloads.test/app", open.getDataString());
    }

    @Test
    public void updateWithoutLinkOpensTheDefaultPage() throws Exception {
        // No link is set here, so the button opens the app's default download page instead.
        backend.execute("UPDATE BottleShoot_Config SET \"Value\" = '3' WHERE Id = 'ACTIVE_VERSION'");
        splash = launch();
        advance(3000);
        waitUntil(() -> visible(view(R.id.layoutUpdate)));
        click(R.id.btnDownload);
        assertEquals("https://games.example/downloads/?platform=ad", shadowOf(splash).getNextStartedActivity().getDataString());
    }

    @Test
    public void serverFailureShowsItsToasts() throws Exception {
        backendDown();
        splash = launch();
        advance(3000);
        // With no backend the splash stays on its own layout and asks for a restart through a
        // toast.
        waitUntil(() -> "Please restart the game".equals(toast()));
        assertTrue(visible(view(R.id.layoutSplash)));
    }

    // J2
    @Test
    public void registeredDeviceLogsInAutomatically() throws Exception {
        // A stored user with this device's id is enough for the splash to log in with no input.
        backend.execute("INSERT INTO Users (Name, Number, Device_Id) VALUES ('Asha', '9876543210', 'device-1')");
        splash = launch();
        advance(3000);
        opensMain();
        assertEquals("User logged in with 9876543210", toast());
        assertEquals("9876543210", new UserManager(splash).getNumber());
    }

    @Test
    public void unregisteredDeviceShowsTheLoginScreen() throws Exception {
        toLogin();
        assertFalse(visible(view(R.id.layoutSplash)));
        // An unknown device leaves no stored login behind.
        assertFalse(new UserManager(splash).hasLoggedIn());
    }

    // J3
    @Test
    public void signUpCreatesTheUserAndOpensMain() throws Exception {
        toLogin();
        type(R.id.edTxtName, "Asha");
        type(R.id.edTxtNumberSighUp, "9876543210");
        click(R.id.btnSignUp);
        opensMain();
        // The new row carries the device id that was sent and a zero balance, and the same name is
        // kept locally.
        JSONObject user = backend.execute("SELECT Name, Device_Id, Balance FROM Users WHERE Number = '9876543210'");
        assertEquals("Asha", user.getString("Name"));
        assertEquals("device-1", user.getString("Device_Id"));
        assertEquals(0, user.getInt("Balance"));
        assertEquals("Asha", new UserManager(splash).getName());
    }

    @Test
    public void signUpMistakesAreRefused() throws Exception {
        // Three tries in order: a missing name, a five-digit number, then a number already stored.
        // Each is refused with its own toast and none creates Asha; only the third needs the
        // backend, hence its wait.
        toLogin();
        type(R.id.edTxtNumberSighUp, "9876543210");
        click(R.id.btnSignUp);
        assertEquals("Please enter your name", toast());
        type(R.id.edTxtName, "Asha");
        type(R.id.edTxtNumberSighUp, "98765");
        click(R.id.btnSignUp);
        assertEquals("Please enter a valid number", toast());
        type(R.id.edTxtNumberSighUp, "9000000001");
        click(R.id.btnSignUp);
        waitUntil(() -> "Mobile number already registered".equals(toast()));
        assertFalse(splash.isFinishing());
        assertNull(backend.execute("SELECT Id FROM Users WHERE Name = 'Asha'"));
        // isValidName accepts a plain name and rejects the empty string.
        assertTrue(CustomUtils.ValidationUtils.isValidName("Asha"));
        assertFalse(CustomUtils.ValidationUtils.isValidName(""));
    }

    // J4
    private OTPTextView askForCode(String number) throws Exception {
        // Shared setup for the code tests: switches to the login tab and asks for a code for the
        // number. Returns the code input once the sent toast shows and the code layout is visible.
        toLogin();
        click(R.id.btnShowLogin);
        type(R.id.edTxtNumberLogin, number);
        click(R.id.btnLogin);
        waitUntil(() -> ("OTP Sent to " + number).equals(toast()));
        assertTrue(visible(view(R.id.layoutOtp)));
        return (OTPTextView) view(R.id.inputOtp);
    }

    @Test
    public void logInWithTheDeliveredCode() throws Exception {
        OTPTextView input = askForCode("9000000002");
        // Reads the last code recorded for this number; it has five digits, one per box.
        String code = sms.lastCode("9000000002");
        assertEquals(5, code.length());
        // All five digits typed into the first box spread over the boxes, so getOtp returns the
        // whole code.
        input.boxes.get(0).setText(code);
        assertEquals(code, input.getOtp());
        click(R.id.btnVerify);
        // A correct code marks the boxes successful; the last box is checked as a sample.
        assertEquals(OTPBox.STATE_SUCCESS, input.boxes.get(4).getViewState());
        opensMain();
        assertEquals("Meena", new UserManager(splash).getName());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        OTPTextView input = askForCode("9000000002");
        String code = sms.lastCode("9000000002");
        // Picks a five-digit code that differs from the real one whatever that code starts with.
        input.setOTP(code.startsWith("1") ? "22222" : "11111");
        click(R.id.btnVerify);
        assertEquals("Invalid OTP", toast());
        // Every box takes the error state and the splash stays open.
        for (OTPBox box : input.boxes) assertEquals(OTPBox.STATE_ERROR, box.getViewState());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void refusedSmsRequestIsReported() throws Exception {
        // A local gateway on a free port answers every request with 503 and no body; pointing
        // bottleshoot.sms_url at it makes the code request fail.
        HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gateway.createContext("/", exchange -> {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        gateway.start();
        System.setProperty("bottleshoot.sms_url", "http://127.0.0.1:" + gateway.getAddress().getPort() + "/api_sms.php");
        try {
            toLogin();
            click(R.id.btnShowLogin);
            type(R.id.edTxtNumberLogin, "9000000002");
            click(R.id.btnLogin);
            waitUntil(() -> "Failed to send the OTP".equals(toast()));
            assertTrue(visible(view(R.id.btnResendOtp)));
        } finally {
            // Restores the SMS URL and stops the gateway even when an assertion fails, so later
            // tests are not affected.
            System.setProperty("bottleshoot.sms_url", sms.url());
            gateway.stop(0);
        }
    }

    @Test
    public void unregisteredNumberGetsNoCode() throws Exception {
        toLogin();
        click(R.id.btnShowLogin);
        type(R.id.edTxtNumberLogin, "9123456789");
        click(R.id.btnLogin);
        waitUntil(() -> "Mobile number not registered".equals(toast()));
        // No code is recorded for an unregistered number and the code layout stays hidden.
        assertNull(sms.lastCode("9123456789"));
        assertFalse(visible(view(R.id.layoutOtp)));
    }

    @Test
    public void resendShowsAfterSixtySecondsAndSendsANewCode() throws Exception {
        askForCode("9000000002");
        assertFalse(visible(view(R.id.btnResendOtp)));
        // The resend button stays hidden until 60000 ms have passed on the clock. Clearing the
        // recorded codes first proves that the code found after the click is a new one.
        advance(60000);
        assertTrue(visible(view(R.id.btnResendOtp)));
        sms.clear();
        click(R.id.btnResendOtp);
        waitUntil(() -> sms.lastCode("9000000002") != null);
    }

    @Test
    public void backFromTheCodeReturnsToLogin() throws Exception {
        askForCode("9000000002");
        // Back from the code step returns to the login layout instead of leaving the activity.
        splash.onBackPressed();
        assertTrue(visible(view(R.id.layoutLogin)));
        assertFalse(visible(view(R.id.layoutOtp)));
    }

    // J5
    @Test
    public void loginScreenTabsTermsAndClose() throws Exception {
        toLogin();
        // Sign-up shows first, and each tab button swaps which card is visible.
        assertTrue(visible(view(R.id.cardSignUp)));
        click(R.id.btnShowLogin);
        assertTrue(visible(view(R.id.cardLogin)));
        assertFalse(visible(view(R.id.cardSignUp)));
        click(R.id.btnShowSignUp);
        assertTrue(visible(view(R.id.cardSignUp)));
        assertFalse(visible(view(R.id.cardLogin)));
        click(R.id.btnTerms);
        // Terms opens its page through a started intent.
        assertEquals("https://shooter.example/terms-and-conditions/", shadowOf(splash).getNextStartedActivity().getDataString());
        // the login screen's own Close button: the action bar's btnClose inside layoutLogin
        view(R.id.layoutLogin).findViewById(R.id.btnClose).performClick();
        // Closing finishes the splash.
        assertTrue(splash.isFinishing());
    }
}

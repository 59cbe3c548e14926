package com.jalromex.bottleshoot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalromex.bottleshoot.User.UserManager;
import com.jalromex.bottleshoot.Models.UserModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.BackendServer;
import standin.SmsGateway;

/** Runs the app as a user would: from its launcher intent, against the stand-ins in stubs/. */
public final class AppHost {
    public static BackendServer backend;
    public static SmsGateway sms;
    private static boolean backendDown;

    private AppHost() {}

    /** Starts the stand-ins once, points the app's settings at them and resets their data. */
    public static void start() throws Exception {
        if (backend != null && backendDown) {
            backend = new BackendServer(port(backend.url()));
            backendDown = false;
        }
        if (backend == null) {
            backend = new BackendServer(0);
            sms = new SmsGateway(0);
            System.setProperty("bottleshoot.db_url", backend.url());
            System.setProperty("bottleshoot.sms_url", sms.url());
        }
        backend.reset();
        sms.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    /** Takes the backend off the network until the next start(). */
    public static void backendDown() {
        backend.stop();
        backendDown = true;
    }

    private static int port(String url) {
        return Integer.parseInt(url.replaceAll(".*:(\\d+)/.*", "$1"));
    }

    public static void stop() {
        ShadowMediaPlayer.resetStaticState();
    }

    /** Launches the activity that the manifest names for the launcher intent. */
    public static Activity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.jalromex.bottleshoot");
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get();
    }

    /** Follows the activity that the given one started, as the system would. */
    public static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Saves a user on the device as a sign-in does. */
    public static void saveUser(String name, String number) {
        new UserManager(RuntimeEnvironment.getApplication()).setCurrentUser(new UserModel(name, number));
    }

    /** Runs the main looper until the condition holds; answers from the stand-ins arrive meanwhile. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("condition not reached in time");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Lets time pass on the main looper. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens MainActivity as the app does after sign-in: the launcher, with a user saved on the device. */
    public static Activity openMain(String name, String number) throws Exception {
        saveUser(name, number);
        Activity splash = launch();
        advance(3000);
        waitUntil(splash::isFinishing);
        return follow(splash);
    }

    /** The view of a list row, after a layout pass of the list. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A private field of the app's own code, for what a user hears but a view does not show. */
    public static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    public static boolean visible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text of a view in the dialog on top, or null when none shows or it has no such view (the loading dialog). */
    public static String dialogText(int id) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    public static void clickDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

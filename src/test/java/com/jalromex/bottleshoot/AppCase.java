package com.jalromex.bottleshoot;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the stand-ins before each test; main-screen tests find their views through these helpers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    static final String NUMBER = "9876543210";
    Activity main;

    @Before
    public void startStandIns() throws Exception {
        AppHost.start();
    }

    @After
    public void stopStandIns() {
        AppHost.stop();
    }

    /** Stores the user that main-screen tests sign in as. */
    void storeUser() throws Exception {
        AppHost.backend.execute("INSERT INTO Users (Name, Number, Device_Id) VALUES ('Asha', ?, 'device-1')", NUMBER);
    }

    View view(int frag, int id) {
        return main.findViewById(frag).findViewById(id);
    }

    String shown(int frag, int id) {
        return ((TextView) view(frag, id)).getText().toString();
    }

    boolean shows(int frag) {
        return AppHost.visible(main.findViewById(frag));
    }
}

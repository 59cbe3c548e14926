package com.jalromex.bottleshoot.Database;

import A1.j_2;

import C.g_2;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.jalromex.bottleshoot.Class.App;
import com.jalromex.bottleshoot.Class.Constants;
import com.jalromex.bottleshoot.Utils.CustomUtils;
import com.jalromex.bottleshoot.Utils.EncryptionManager;
import com.jalromex.bottleshoot.Utils.ExceptionManager;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

import w1.e_2;
import w1.k_2;
import w1.q_2;
import w1.r_2;
import w1.t_2;
import w1.v_2;

class DatabaseConnManager extends Application {
    /*
    This class sends encrypted actions and payloads to the backend API over HTTP and reports the response on the main thread.
    */

    private static final String DB_BASE_URL = "https://api.example/bottleshoot/api/v1/index.php";

    private static final r_2 client;

    static {
        q_2 builder = new q_2();
        long timeoutMillis = TimeUnit.SECONDS.toMillis(240L);
        if (timeoutMillis > 2147483647L) {
            throw new IllegalArgumentException("timeout".concat(" too large."));
        }
        if (timeoutMillis == 0L) {
            throw new IllegalArgumentException("timeout".concat(" too small."));
        }
        // 240 second timeout on the HTTP client
        builder.r = (int) timeoutMillis;
        client = new r_2(builder);
    }

    // Method to send an action with its payload, for example:{1:1,2:2}, to the server
    public static void connect(String action, JSONObject payload, DatabaseResponseListeners.ConnectionResponseListener listener) {
        try {
            new j_2(client, getRequestBody(action, payload)).e(new e_2() {
                @Override
                public void onFailure(w1.d_2 call, IOException e) {
                    new Handler(android.os.Looper.getMainLooper()).post(() -> {
                        listener.onFailure("Server connection failure");
                        ExceptionManager.logException(Constants.Tags.TAG_DATABASE_EXCEPTION, "Server connection failure -> " + e.getMessage());
                    });
                }

                @Override
                public void onResponse(w1.d_2 call, v_2 response) {
                    new Handler(android.os.Looper.getMainLooper()).post(() -> {
                        try {
                            ExceptionManager.logException(Constants.Tags.TAG_DATABASE_EXCEPTION, action);
                            int code = response.e;
                            boolean successful = 200 <= code && code < 300;
                            if (successful && response.h != null) {
                                listener.onSuccess(response.h.u());
                            } else {
                                listener.onFailure("Failed to fetch data");
                                ExceptionManager.logException(Constants.Tags.TAG_DATABASE_EXCEPTION, "Failed to fetch data -> "
                                                + successful +
                                                " body:"
                                                + ((j_2) call).c.d +
                                                " headers:"
                                                + ((j_2) call).c.c);
                            }
                        } catch (IOException e) {
                            listener.onFailure("Internal error");
                            ExceptionManager.logException(Constants.Tags.TAG_DATABASE_EXCEPTION, "IO Exception -> " + e.getMessage());
                        }
                    });
                }
            });
        } catch (Exception e) {
            listener.onFailure("Internal error");
            ExceptionManager.logException(Constants.Tags.TAG_DATABASE_EXCEPTION, e);
        }
    }

    //Method to generate the POST request with the encrypted action and payload; the device id is added to the payload.
    private static t_2 getRequestBody(String action, JSONObject payload) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        // Check if payload is null, if so create a new one
        if (payload == null) {
            payload = new JSONObject();
        }
        // Add device ID to the payload
        payload.put("DEVICE_ID", CustomUtils.DeviceUtils.getDeviceId(App.getAppContext()));

        // Encrypt the action and payload
        String encryptedAction = EncryptionManager.encrypt(action);
        String encryptedPayload = EncryptionManager.encrypt(payload.toString());

        // Generate request body
        T.e_2 requestBuilder = new T.e_2();
        requestBuilder.d(DB_BASE_URL);
        g_2 formBuilder = new g_2(16);
        formBuilder.g("ACTION", encryptedAction);
        formBuilder.g("EXTRAS", encryptedPayload);
        requestBuilder.c("POST", new k_2((ArrayList) formBuilder.b, (ArrayList) formBuilder.c));
        return requestBuilder.a();
    }
}

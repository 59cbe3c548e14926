/*
 * Sends one named action with a JSON payload to the backend as an encrypted form POST and reports
 * the outcome to a listener on the main thread. getRequestBody adds the device id to the payload,
 * encrypts the action and the payload separately, and builds the request. connect enqueues the
 * request on a shared OkHttp client, reads and closes the response on the worker thread, then
 * posts the outcome to the main looper. The listener gets onSuccess with the raw body text or
 * onFailure with a short message.
 */
package com.jalromex.bottleshoot.Database;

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
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

class DatabaseConnManager extends Application {
    /*
    This class sends encrypted actions and payloads to the backend API over HTTP and reports the response on the main thread.
    */

    private static final String DB_BASE_URL = System.getProperty("bottleshoot.db_url", "https://api.example/bottleshoot/api/v1/index.php");

    /**
     * Built once in the static block and shared by every call, so all requests use the 240-second
     * read timeout.
     */
    private static final OkHttpClient client;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 240 second timeout on the HTTP client
        builder.readTimeout(240L, TimeUnit.SECONDS);
        client = builder.build();
    }

    // Method to send an action with its payload, for example:{1:1,2:2}, to the server
    public static void connect(String action, JSONObject payload, DatabaseResponseListeners.ConnectionResponseListener listener) {
        try {
            // getRequestBody runs synchronously here, so its encryption or JSON exceptions reach
            // the catch below before anything is enqueued.
            client.newCall(getRequestBody(action, payload)).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Network failures, including a read that exceeds the timeout, arrive on an
                    // OkHttp worker thread and are moved to the main thread before the listener
                    // runs.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        listener.onFailure("Server connection failure");
                        ExceptionManager.logException(Constants.Tags.TAG_DATABASE_EXCEPTION, "Server connection failure -> " + e.getMessage());
                    });
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // The body is read and the response closed here, off the main thread
                    String body = null;
                    IOException error = null;
                    int code = response.code();
                    // Only 2xx codes count; a 404 or 500 leaves body null and ends in "Failed to
                    // fetch data". A 2xx with an empty body passes an empty string to onSuccess.
                    boolean successful = 200 <= code && code < 300;
                    // try-with-resources closes the response even when the body is not read.
                    try (response) {
                        if (successful && response.body() != null) {
                            body = response.body().string();
                        }
                    } catch (IOException e) {
                        error = e;
                    }
                    // The lambda needs effectively final values, and body and error are reassigned
                    // above, so they are copied first.
                    String text = body;
                    IOException readError = error;
                    new Handler(Looper.getMainLooper()).post(() -> {
                        ExceptionManager.logException(Constants.Tags.TAG_DATABASE_EXCEPTION, action);
                        // A read error takes priority over any partial body.
                        if (readError != null) {
                            listener.onFailure("Internal error");
                            ExceptionManager.logException(Constants.Tags.TAG_DATABASE_EXCEPTION, "IO Exception -> " + readError.getMessage());
                        } else if (text != null) {
                            listener.onSuccess(text);
                        } else {
                            listener.onFailure("Failed to fetch data");
                            ExceptionManager.logException(Constants.Tags.TAG_DATABASE_EXCEPTION, "Failed to fetch data -> "
                                            + successful +
                                            " body:"
                                            + call.request().body() +
                                            " headers:"
                                            + call.request().headers());
                        }
                    });
                }
            });
        } catch (Exception e) {
            // This failure runs on the caller's thread before connect returns, not through the
            // main-looper handler.
            listener.onFailure("Internal error");
            ExceptionManager.logException(Constants.Tags.TAG_DATABASE_EXCEPTION, e);
        }
    }

    //Method to generate the POST request with the encrypted action and payload; the device id is added to the payload.
    private static Request getRequestBody(String action, JSONObject payload) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        // Check if payload is null, if so create a new one
        if (payload == null) {
            // A caller's non-null payload is not copied; the DEVICE_ID key is added to that same
            // object.
            payload = new JSONObject();
        }
        // Add device ID to the payload
        payload.put("DEVICE_ID", CustomUtils.DeviceUtils.getDeviceId(App.getAppContext()));

        // Encrypt the action and payload
        String encryptedAction = EncryptionManager.encrypt(action);
        String encryptedPayload = EncryptionManager.encrypt(payload.toString());

        // Generate request body
        Request.Builder requestBuilder = new Request.Builder();
        // The endpoint comes from the bottleshoot.db_url system property and falls back to the
        // default URL when the property is unset.
        requestBuilder.url(DB_BASE_URL);
        FormBody.Builder formBuilder = new FormBody.Builder();
        // ACTION and EXTRAS both carry ciphertext, so the server must decrypt both fields.
        formBuilder.add("ACTION", encryptedAction);
        formBuilder.add("EXTRAS", encryptedPayload);
        requestBuilder.method("POST", formBuilder.build());
        return requestBuilder.build();
    }
}

/*
 * Runs the phone-number login steps and reports each outcome to a UserLoginListener as a success
 * flag, a user-facing message and a result. sendOTP makes a five-digit code and asks an SMS web
 * service over OkHttp to deliver it. On success it hands the code back so the caller can compare
 * it with what the user types. The other methods forward to DatabaseOperations and turn its
 * replies into UserModel objects built from the Name and Number fields, or into failure messages.
 */
package com.jalromex.bottleshoot.User;

import android.os.Handler;
import android.os.Looper;

import com.jalromex.bottleshoot.Database.DatabaseOperations;
import com.jalromex.bottleshoot.Database.DatabaseResponseListeners;
import com.jalromex.bottleshoot.Models.UserModel;
import com.jalromex.bottleshoot.Utils.ExceptionManager;

import java.io.IOException;
import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UserLoginManager {

    /**
     * One shared client serves every OTP request, so its connection pool and threads are reused
     * across calls.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder().build();

    //************************ Interface **********************************//
    public interface UserLoginListener<T> {
        /**
         * isSuccessful says whether data is usable; on every failure path in this class data is
         * null and message is text meant for the user.
         */
        void onResponse(boolean isSuccessful, String message, T data);
    }

    //***************************** Functions ******************************//
    public static void sendOTP(String number, UserLoginListener<String> listener) {
        // nextInt(90000) gives 0..89999, so adding 10000 yields 10000..99999, which is always five
        // digits; for example 0 becomes "10000".
        String otp = String.valueOf((new SecureRandom()).nextInt(90000) + 10000);
        ExceptionManager.logException("OTP generated");
        // The endpoint can be overridden with the bottleshoot.sms_url system property; the number
        // and the code go as query parameters.
        StringBuilder url = new StringBuilder(System.getProperty("bottleshoot.sms_url", "https://sms.example/api_sms.php") + "?token=YOUR_SMS_API_TOKEN&mobile=");
        url.append(number).append("&otp=").append(otp).append("&brand=BottleShoot");
        client.newCall(new Request.Builder().url(url.toString()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on its own thread, so the listener is posted to the main
                // looper; getting no HTTP response at all counts as failure.
                new Handler(Looper.getMainLooper()).post(() -> listener.onResponse(false, "Failed to send the OTP", null));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Only 2xx responses are read, here off the main thread; the response is closed
                String reply = null;
                try (response) {
                    ResponseBody body = response.body();
                    if (response.isSuccessful() && body != null) {
                        reply = body.string();
                    }
                } catch (IOException e) {
                    // reply stays null: the OTP was not sent
                }
                // Copied into an effectively final local so the lambda below can capture it.
                String text = reply;
                new Handler(Looper.getMainLooper()).post(() -> {
                    try {
                        if (text == null) {
                            listener.onResponse(false, "Failed to send the OTP", null);
                            return;
                        }
                        JSONObject data = new JSONObject(text);
                        // A missing status reads as "failed", so only a body whose status is
                        // exactly "success" counts; unparseable JSON reaches the catch and gives
                        // the same failure.
                        if (data.optString("status", "failed").equals("success")) {
                            // The generated code itself is the result data, and the caller must
                            // keep it to verify the user's entry.
                            listener.onResponse(true, "OTP Sent to " + number, otp);
                        } else {
                            listener.onResponse(false, "Failed to send the OTP", null);
                        }
                    } catch (JSONException e) {
                        listener.onResponse(false, "Failed to send the OTP", null);
                    }
                });
            }
        });
    }

    public static void checkIfUserExists(String number, UserLoginListener<UserModel> listener) {
        DatabaseOperations.getUserData(number, new DatabaseResponseListeners.DataResponseListener() {
            @Override
            public void onFailure(String message) {
                listener.onResponse(false, "Server Error", null);
            }

            @Override
            public void onSuccess(DatabaseResponseListeners.DataResponse response) {
                // A reply that is unsuccessful or carries no data is reported as a missing user;
                // only onFailure yields "Server Error".
                if (!response.isSuccessful() || response.getData() == null) {
                    listener.onResponse(false, "User does not exist", null);
                    return;
                }
                // Only Name and Number are read, and the two-argument constructor sets balance and
                // winnings to zero.
                UserModel user = new UserModel(
                        response.getData().get("Name"),
                        response.getData().get("Number")
                );
                listener.onResponse(true, "User Exists", user);
            }
        });
    }

    public static void signUp(UserModel userModel, UserLoginListener<UserModel> listener) {
        DatabaseOperations.createUser(
                userModel.getName(),
                userModel.getNumber(),
                new DatabaseResponseListeners.DataResponseListener() {
                    @Override
                    public void onFailure(String message) {
                        listener.onResponse(false, "Server Error", null);
                    }

                    @Override
                    public void onSuccess(DatabaseResponseListeners.DataResponse response) {
                        // On success the listener gets back the same userModel that was passed in,
                        // not data read from the reply.
                        UserModel user = null;
                        boolean successful = false;
                        String message = "User Creation Failed";
                        if (response.isSuccessful()) {
                            message = "User Created";
                            user = userModel;
                            successful = true;
                        }
                        listener.onResponse(successful, message, user);
                    }
                });
    }

    public static void tryAutoLogin(UserLoginListener<UserModel> listener) {
        // No number is passed, so the device lookup alone decides the account; the user is built
        // from Name and Number as in checkIfUserExists.
        DatabaseOperations.checkIfDeviceRegistered(new DatabaseResponseListeners.DataResponseListener() {
            @Override
            public void onFailure(String message) {
                listener.onResponse(false, "Server Error", null);
            }

            @Override
            public void onSuccess(DatabaseResponseListeners.DataResponse response) {
                if (!response.isSuccessful() || response.getData() == null) {
                    listener.onResponse(false, "Device is not registered", null);
                    return;
                }
                UserModel user = new UserModel(
                        response.getData().get("Name"),
                        response.getData().get("Number")
                );
                listener.onResponse(true, "Device is registered", user);
            }
        });
    }

}

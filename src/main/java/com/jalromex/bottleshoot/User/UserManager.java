/*
 * Keeps the signed-in user's local state in a private SharedPreferences file (name, number,
 * avatar, sound flag) and fetches server-side figures through DatabaseOperations. Each remote
 * method looks up the stored number via getNumber, so setCurrentUser must run first. Before that,
 * or after logout, the number passed on is null. Remote results come back through
 * UserManagerListener as a success flag plus data, with 0 or null on failure depending on the
 * method.
 */
package com.jalromex.bottleshoot.User;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalromex.bottleshoot.Database.DatabaseOperations;
import com.jalromex.bottleshoot.Database.DatabaseResponseListeners;
import com.jalromex.bottleshoot.Models.TransactionModel;
import com.jalromex.bottleshoot.Models.UserModel;
import com.jalromex.bottleshoot.Models.WithdrawalModel;
import com.jalromex.bottleshoot.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

public class UserManager {
    public interface UserManagerListener<T> {
        void onResponse(boolean isSuccessful, T data);
    }

    private final static String LOCAL_DB_NAME = "Bottle Shoot DB";
    /**
     * Avatar choices for getRandomAvatar; its index range follows this array's length, so entries
     * can be added without other changes.
     */
    private final static int[] avatars = {
            R.drawable.ic_avatar_1,
            R.drawable.ic_avatar_2,
            R.drawable.ic_avatar_3,
            R.drawable.ic_avatar_4,
            R.drawable.ic_avatar_5,
            R.drawable.ic_avatar_6,
            R.drawable.ic_avatar_7
    };

    private final SharedPreferences localDB;

    public UserManager(Context context) {
        localDB = context.getSharedPreferences(LOCAL_DB_NAME, Context.MODE_PRIVATE);
    }

    public int getAvatar() {
        // Until setCurrentUser stores an avatar, ic_avatar_2 is returned.
        return localDB.getInt("user_avatar", R.drawable.ic_avatar_2);
    }

    public void getBalance(UserManagerListener<Integer> listener) {
        DatabaseOperations.getUserData(getNumber(), new DatabaseResponseListeners.DataResponseListener() {
            @Override
            public void onFailure(String message) {
                listener.onResponse(false, 0);
            }

            @Override
            public void onSuccess(DatabaseResponseListeners.DataResponse response) {
                if (!response.isSuccessful() || response.getData() == null) {
                    listener.onResponse(false, 0);
                    return;
                }
                // The Balance string is parsed with Integer.valueOf. A missing field makes
                // requireNonNull throw, and a non-numeric one throws NumberFormatException, either
                // of them inside this callback.
                listener.onResponse(true, Integer.valueOf(Objects.requireNonNull(response.getData().get("Balance"))));
            }
        });
    }

    public String getName() {
        return localDB.getString("user_name", "NA");
    }

    public String getNumber() {
        // A null result means no user is stored; hasLoggedIn tests the same key.
        return localDB.getString("user_number", null);
    }

    public int getRandomAvatar() {
        // nextInt(7) returns 0..6, one index per entry in avatars.
        int location = (new Random()).nextInt(avatars.length);
        return avatars[location];
    }

    public void getTransactions(UserManagerListener<ArrayList<TransactionModel>> listener) {
        DatabaseOperations.getTransactions(getNumber(), new DatabaseResponseListeners.ListDataResponseListener<TransactionModel>() {
            @Override
            public void onFailure(String message) {
                listener.onResponse(false, null);
            }

            @Override
            public void onSuccess(ArrayList<TransactionModel> data) {
                listener.onResponse(true, data);
            }
        });
    }

    public void getWinnings(UserManagerListener<Integer> listener) {
        DatabaseOperations.getUserData(getNumber(), new DatabaseResponseListeners.DataResponseListener() {
            @Override
            public void onFailure(String message) {
                listener.onResponse(false, 0);
            }

            @Override
            public void onSuccess(DatabaseResponseListeners.DataResponse response) {
                if (!response.isSuccessful() || response.getData() == null) {
                    listener.onResponse(false, 0);
                    return;
                }
                // This uses the same parsing as getBalance but reads the Winnings field.
                listener.onResponse(true, Integer.valueOf(Objects.requireNonNull(response.getData().get("Winnings"))));
            }
        });
    }

    public void getWithdrawals(UserManagerListener<ArrayList<WithdrawalModel>> listener) {
        DatabaseOperations.getWithdrawals(getNumber(), new DatabaseResponseListeners.ListDataResponseListener<WithdrawalModel>() {
            @Override
            public void onFailure(String message) {
                listener.onResponse(false, null);
            }

            @Override
            public void onSuccess(ArrayList<WithdrawalModel> data) {
                listener.onResponse(true, data);
            }
        });
    }

    public boolean hasLoggedIn() {
        return localDB.getString("user_number", null) != null;
    }

    public void logout() {
        // Clears every key, including sound_enabled, so soundEnabled falls back to true after
        // logout.
        localDB.edit().clear().apply();
    }

    /**
     * Each of the three edits is applied on its own. A new random avatar is chosen on every call,
     * so logging in again can change it.
     */
    public void setCurrentUser(UserModel user) {
        localDB.edit().putString("user_name", user.getName()).apply();
        localDB.edit().putString("user_number", user.getNumber()).apply();
        localDB.edit().putInt("user_avatar", getRandomAvatar()).apply();
    }

    public void setSoundEnabled(boolean isEnabled) {
        localDB.edit().putBoolean("sound_enabled", isEnabled).apply();
    }

    public boolean soundEnabled() {
        // Sound stays on until setSoundEnabled(false) is stored.
        return localDB.getBoolean("sound_enabled", true);
    }

    public void updateBalance(int amount, String type, String message, UserManagerListener<Integer> listener) {
        DatabaseOperations.updateUserBalance(getNumber(), amount, type, message, new DatabaseResponseListeners.DataResponseListener() {
            @Override
            public void onFailure(String message) {
                // Failure here reports null data, where getBalance reports 0.
                listener.onResponse(false, null);
            }

            @Override
            public void onSuccess(DatabaseResponseListeners.DataResponse response) {
                if (!response.isSuccessful() || response.getData() == null) {
                    listener.onResponse(false, null);
                    return;
                }
                // The reply's Balance field is taken as the balance after the update;
                // Integer.parseInt throws on a missing or non-numeric value.
                int newBalance = Integer.parseInt(response.getData().get("Balance"));
                listener.onResponse(true, newBalance);
            }
        });
    }

    public void updateUserWinnings(int amount, String type, String message, UserManagerListener<Integer> listener) {
        DatabaseOperations.updateUserWinnings(getNumber(), amount, type, message, new DatabaseResponseListeners.DataResponseListener() {
            @Override
            public void onFailure(String message) {
                listener.onResponse(false, null);
            }

            @Override
            public void onSuccess(DatabaseResponseListeners.DataResponse response) {
                if (!response.isSuccessful() || response.getData() == null) {
                    listener.onResponse(false, null);
                    return;
                }
                // Mirrors updateBalance but reads the new total from the Winnings field.
                int newWinnings = Integer.parseInt(response.getData().get("Winnings"));
                listener.onResponse(true, newWinnings);
            }
        });
    }

}

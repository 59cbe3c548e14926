package com.jalromex.bottleshoot.Database;

import com.jalromex.bottleshoot.Models.TicketModel;
import com.jalromex.bottleshoot.Models.TransactionModel;
import com.jalromex.bottleshoot.Models.VoucherModel;
import com.jalromex.bottleshoot.Models.WithdrawalModel;
import com.jalromex.bottleshoot.Utils.ExceptionManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseOperations {
    /*
     This class contains the methods to interact with the server database for the application.
     Each method is a static method that can be called from other parts of the application. Each method takes the parameters for the request and a listener to handle the response.

     Methods:
     - executeQuery: Executes a query
     - createUser: Creates a new user
     - checkIfDeviceRegistered: Checks if the device is registered
     - getTickets: Fetches the tickets from database
     - getVouchers: Fetches the vouchers from database
     - getOpponent: Fetches the opponent for the current user from database
     - updateUserBalance: Updates the user balance in database
     - updateUserWinnings: Updates the user winnings in database
     - getTransactions: Fetches the user's transactions from database
     - getWithdrawals: Fetches the user's withdrawals from database
     - getUserData: Fetches the user's data from database
     - withdrawAmount: Requests a withdrawal for the user
     - getWinningState: Fetches the winning state for a bet price
    */

    //Action names sent to the server
    public static class Operations {
        static final String EXECUTE_QUERY = "EXECUTE_QUERY";
        static final String CREATE_USER = "CREATE_USER";
        static final String CHECK_DEVICE_REGISTERED = "CHECK_DEVICE_REGISTERED";

        static final String GET_TICKETS = "GET_TICKETS";
        static final String GET_WITHDRAWALS = "GET_WITHDRAWALS";
        static final String GET_VOUCHERS = "GET_VOUCHERS";

        static final String GET_USER_DATA = "GET_USER_DATA";
        static final String GET_OPPONENT = "GET_OPPONENT";
        static final String GET_TRANSACTIONS = "GET_TRANSACTIONS";
        static final String GET_WINNING_STATE = "GET_WINNING_STATE";

        static final String UPDATE_USER_DATA = "UPDATE_USER_DATA";
        static final String UPDATE_USER_USAGE = "UPDATE_USER_USAGE";
        static final String UPDATE_USER_WINNINGS = "UPDATE_USER_WINNINGS";
        static final String UPDATE_USER_BALANCE = "UPDATE_USER_BALANCE";

        static final String WITHDRAW_AMOUNT = "WITHDRAW_AMOUNT";
    }

    //Function to execute a query from the database
    public static void executeQuery(String query, DatabaseResponseListeners.DataResponseListener listener) {
        executeOperation(Operations.EXECUTE_QUERY, new HashMap<String, String>() {{
            put("QUERY", query);
        }}, listener);
    }

    //Function to create a new user in the database
    public static void createUser(String userName, String userNumber, DatabaseResponseListeners.DataResponseListener listener) {
        executeOperation(Operations.CREATE_USER, new HashMap<String, String>() {{
            put("USER_NAME", userName);
            put("USER_NUMBER", userNumber);
        }}, listener);
    }

    //Function to check if the device is registered in the database
    public static void checkIfDeviceRegistered(DatabaseResponseListeners.DataResponseListener listener) {
        executeOperation(Operations.CHECK_DEVICE_REGISTERED, new HashMap<>(), listener);
    }

    //Function to fetch the ticket's data from the database
    public static void getTickets(DatabaseResponseListeners.ListDataResponseListener<TicketModel> listener) {
        DatabaseConnManager.connect(Operations.GET_TICKETS, null, new DatabaseResponseListeners.ConnectionResponseListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray dataArray = jsonObject.optJSONArray("data");
                    ArrayList<TicketModel> tickets = new ArrayList<>();
                    if (dataArray != null) {
                        for (int i = 0; i < dataArray.length(); i++) {
                            tickets.add(new TicketModel(dataArray.getJSONObject(i).optInt("Id"), dataArray.getJSONObject(i).optInt("Price"), dataArray.getJSONObject(i).optInt("Winning")));
                        }
                    }
                    listener.onSuccess(tickets);
                } catch (JSONException e) {
                    listener.onFailure("Internal error");
                    ExceptionManager.logException("DatabaseOperations", e);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                listener.onFailure(errorMessage);
                ExceptionManager.logException("DatabaseOperations", errorMessage);
            }
        });
    }

    //Function to fetch the withdrawal's data from the database according to user number
    public static void getWithdrawals(String userNumber, DatabaseResponseListeners.ListDataResponseListener<WithdrawalModel> listener) {
        DatabaseConnManager.connect(Operations.GET_WITHDRAWALS, new JSONObject(new HashMap<String, String>() {{
            put("USER_NUMBER", userNumber);
        }}), new DatabaseResponseListeners.ConnectionResponseListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray dataArray = jsonObject.optJSONArray("data");
                    ArrayList<WithdrawalModel> withdrawals = new ArrayList<>();
                    if (dataArray != null) {
                        for (int i = 0; i < dataArray.length(); i++) {
                            withdrawals.add(new WithdrawalModel(dataArray.getJSONObject(i).optInt("Id"), dataArray.getJSONObject(i).optInt("Amount"), dataArray.getJSONObject(i).optString("Message"), dataArray.getJSONObject(i).optString("Timestamp"), dataArray.getJSONObject(i).optString("Status")));
                        }
                    }
                    listener.onSuccess(withdrawals);
                } catch (JSONException e) {
                    listener.onFailure("Internal error");
                    ExceptionManager.logException("DatabaseOperations", e);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                listener.onFailure(errorMessage);
                ExceptionManager.logException("DatabaseOperations", errorMessage);
            }
        });
    }

    //Function to fetch the vouchers' data from the database
    public static void getVouchers(DatabaseResponseListeners.ListDataResponseListener<VoucherModel> listener) {
        DatabaseConnManager.connect(Operations.GET_VOUCHERS, null, new DatabaseResponseListeners.ConnectionResponseListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray dataArray = jsonObject.optJSONArray("data");
                    ArrayList<VoucherModel> vouchers = new ArrayList<>();
                    if (dataArray != null) {
                        for (int i = 0; i < dataArray.length(); i++) {
                            vouchers.add(new VoucherModel(dataArray.getJSONObject(i).optInt("Id"), dataArray.getJSONObject(i).optInt("Amount"), dataArray.getJSONObject(i).optInt("Price")));
                        }
                    }
                    listener.onSuccess(vouchers);
                } catch (JSONException e) {
                    listener.onFailure("Internal error");
                    ExceptionManager.logException("DatabaseOperations", e);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                listener.onFailure(errorMessage);
                ExceptionManager.logException("DatabaseOperations", errorMessage);
            }
        });
    }

    //Function to fetch the user's data from the database according to user number
    public static void getUserData(String userNumber, DatabaseResponseListeners.DataResponseListener listener) {
        executeOperation(Operations.GET_USER_DATA, new HashMap<String, String>() {{
            put("USER_NUMBER", userNumber);
        }}, listener);
    }

    //Function to fetch the opponent's data from the database for the current user
    public static void getOpponent(String userNumber, DatabaseResponseListeners.DataResponseListener listener) {
        executeOperation(Operations.GET_OPPONENT, new HashMap<String, String>() {{
            put("CURRENT_USER", userNumber);
        }}, listener);
    }

    //Function to update the user's balance in the database according to user number
    public static void updateUserBalance(String userNumber, int amount, String type, String message, DatabaseResponseListeners.DataResponseListener listener) {
        executeOperation(Operations.UPDATE_USER_BALANCE, new HashMap<String, String>() {{
            put("USER_NUMBER", userNumber);
            put("USER_BALANCE", String.valueOf(amount));
            put("TYPE", type);
            put("MESSAGE", message);
        }}, listener);
    }

    //Function to update the user's winnings data in the database according to user number
    public static void updateUserWinnings(String userNumber, int amount, String type, String message, DatabaseResponseListeners.DataResponseListener listener) {
        executeOperation(Operations.UPDATE_USER_WINNINGS, new HashMap<String, String>() {{
            put("USER_NUMBER", userNumber);
            put("USER_WINNINGS", String.valueOf(amount));
            put("TYPE", type);
            put("MESSAGE", message);
        }}, listener);
    }

    //Function to fetch the user's transactions data from the database according to user number
    public static void getTransactions(String userNumber, DatabaseResponseListeners.ListDataResponseListener<TransactionModel> listener) {
        DatabaseConnManager.connect(Operations.GET_TRANSACTIONS, new JSONObject(new HashMap<String, String>() {{
            put("USER_NUMBER", userNumber);
        }}), new DatabaseResponseListeners.ConnectionResponseListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray dataArray = jsonObject.optJSONArray("data");
                    ArrayList<TransactionModel> transactions = new ArrayList<>();
                    if (dataArray != null) {
                        for (int i = 0; i < dataArray.length(); i++) {
                            transactions.add(new TransactionModel(dataArray.getJSONObject(i).optInt("Id"), dataArray.getJSONObject(i).optInt("Amount"), dataArray.getJSONObject(i).optString("Message"), dataArray.getJSONObject(i).optString("Type"), dataArray.getJSONObject(i).optString("Timestamp")));
                        }
                    }
                    listener.onSuccess(transactions);
                } catch (JSONException e) {
                    listener.onFailure("Internal error");
                    ExceptionManager.logException("DatabaseOperations", e);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                listener.onFailure(errorMessage);
                ExceptionManager.logException("DatabaseOperations", errorMessage);
            }
        });
    }

    //Function to withdraw the amount from the user's account
    public static void withdrawAmount(String userNumber, String upi, int amount, DatabaseResponseListeners.DataResponseListener listener) {
        executeOperation(Operations.WITHDRAW_AMOUNT, new HashMap<String, String>() {{
            put("USER_NUMBER", userNumber);
            put("UPI", upi);
            put("AMOUNT", String.valueOf(amount));
        }}, listener);
    }

    //Function to fetch the winning state from the database
    public static void getWinningState(int betPrice, DatabaseResponseListeners.DataResponseListener listener) {
        executeOperation(Operations.GET_WINNING_STATE, new HashMap<String, String>() {{
            put("BET_PRICE", String.valueOf(betPrice));
        }}, listener);
    }

    //Function to execute the operation in the database
    private static void executeOperation(String action, HashMap<String, String> payload, DatabaseResponseListeners.DataResponseListener listener) {
        DatabaseConnManager.connect(action, new JSONObject(payload), new DatabaseResponseListeners.ConnectionResponseListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.optBoolean("success", false);
                    String message = jsonObject.optString("message", "Internal error");
                    JSONObject data = jsonObject.optJSONObject("data");
                    listener.onSuccess(new DatabaseResponseListeners.DataResponse(success, message, data));
                } catch (JSONException e) {
                    listener.onFailure("Internal error");
                    ExceptionManager.logException("DatabaseOperations", e);
                }

            }

            @Override
            public void onFailure(String errorMessage) {
                listener.onFailure(errorMessage);
                ExceptionManager.logException("DatabaseOperations", errorMessage);
            }
        });
    }
}

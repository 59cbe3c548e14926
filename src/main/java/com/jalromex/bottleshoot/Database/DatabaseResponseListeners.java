package com.jalromex.bottleshoot.Database;

import com.jalromex.bottleshoot.Class.Constants;
import com.jalromex.bottleshoot.Utils.ExceptionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseResponseListeners {

    // Interface for handling successful and failed responses from the connect method
    public interface ConnectionResponseListener {
        void onSuccess(String response);
        void onFailure(String errorMessage);
    }

    // Interface for handling successful and failed query responses with a single data object
    public interface DataResponseListener {
        void onSuccess(DatabaseResponseListeners.DataResponse response);
        void onFailure(String errorMessage);
    }

    // Interface for handling successful and failed query responses for array of models
    public interface ListDataResponseListener<T> {
        void onSuccess(ArrayList<T> response);
        void onFailure(String errorMessage);
    }

    // class to handle the response from the server with success and message details and data object as HashMap
    public static class DataResponse {
        private final boolean isSuccessful;
        private final String message;
        private final HashMap<String, String> data;

        public DataResponse(boolean isSuccessful, String message, JSONObject data) {
            this.isSuccessful = isSuccessful;
            this.message = message;
            this.data = data == null ? null : jsonObjectToMap(data);
        }

        private HashMap<String, String> jsonObjectToMap(JSONObject jsonObject) {
            HashMap<String, String> map = new HashMap<>();
            Iterator<String> keysItr = jsonObject.keys();
            try {
                while(keysItr.hasNext()) {
                    String key = keysItr.next();
                    map.put(key, jsonObject.getString(key));
                }
            } catch (JSONException e) {
                ExceptionManager.logException(Constants.Tags.TAG_JSON_EXCEPTION, e);
            }
            return map;
        }

        //get the data object as HashMap from the response
        public HashMap<String, String> getData() {
            return data;
        }

        //get the message from the response
        public String getMessage() {
            return message;
        }

        //get the success status from the response
        public boolean isSuccessful() {
            return isSuccessful;
        }
    }
}

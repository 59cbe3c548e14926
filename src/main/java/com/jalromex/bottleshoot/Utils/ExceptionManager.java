package com.jalromex.bottleshoot.Utils;

import android.util.Log;

public class ExceptionManager {

    public static void logException(Exception e) {
        logException("_" + e.getMessage());
    }

    public static void logException(String e) {
        logException("EXCEPTION_MANAGER", e);
    }

    public static void logException(String tag, Exception e) {
        logException(tag, "_" + e.getMessage());
    }

    public static void logException(String tag, String e) {
        Log.e(tag, "Exception : " + e);
    }
}

/*
 * Every overload funnels into the tag-and-message form, which writes one Log.e line.
 */
package com.jalromex.bottleshoot.Utils;

import android.util.Log;

public class ExceptionManager {

    public static void logException(Exception e) {
        // The "_" prefix marks the exception message, so a null message logs as "_null".
        logException("_" + e.getMessage());
    }

    public static void logException(String message) {
        logException("EXCEPTION_MANAGER", message);
    }

    public static void logException(String tag, Exception e) {
        logException(tag, "_" + e.getMessage());
    }

    public static void logException(String tag, String message) {
        Log.e(tag, "Exception : " + message);
    }
}

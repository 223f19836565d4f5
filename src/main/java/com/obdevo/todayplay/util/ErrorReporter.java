package com.obdevo.todayplay.util;

import android.util.Log;

/**
 * Logs caught errors with their stack trace; never throws.
 */
public class ErrorReporter {

    private static final String TAG = "ErrorReporter";

    public static void report(Exception e) {
        logThrowable(e);
    }

    public static void logException(Exception e) {
        logThrowable(e);
    }

    public static void logThrowable(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }
}

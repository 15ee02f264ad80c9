/*
 * Logging wrapper that sends debug, info and error messages to Android's Log under one fixed tag,
 * but only while the static sDebug flag is true; while it is false, every method returns without
 * logging.
 */
package pelvato.util;

import android.util.Log;

/**
 * log包装
 */
public class CloudLog {

    private static final String CLOUD_TAG = "pelvato";

    /**
     * Public and mutable so that AppEnv.setDebugEnabled can toggle it; defaults to off.
     */
    public static boolean sDebug = false;

    public static void logDebug(String log) {
        if (sDebug) {
            Log.d(CLOUD_TAG, log);
        }
    }

    public static void logInfo(String log) {
        if (sDebug) {
            Log.i(CLOUD_TAG, log);
        }
    }

    public static void logThrowable(Throwable throwable) {
        if (sDebug) {
            Log.e(CLOUD_TAG, throwable.getMessage(), throwable);
        }
    }

    public static void logErrorWithCause(String error, Throwable throwable) {
        if (sDebug) {
            Log.e(CLOUD_TAG, error, throwable);
        }
    }

    public static void logError(String info) {
        if (!sDebug) {
            return;
        }
        Log.e(CLOUD_TAG, info);
    }
}

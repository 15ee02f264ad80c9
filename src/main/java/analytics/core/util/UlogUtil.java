package analytics.core.util;

import android.util.Log;

import analytics.core.Analytics;

/**
 * Log of the analytics uploader, under the tag "infoc"; info and warnings only when debugging is
 * on, errors always.
 */
public final class UlogUtil {
    public static final String TAG = "infoc";
    /** When true, misuse (e.g. reporting before init) throws instead of only being logged. */
    public static boolean debug = false;

    private UlogUtil() {
    }

    public static void i(String msg) {
        if (debug || Analytics.isDebugEnabled()) {
            Log.i(TAG, msg);
        }
    }

    public static void w(String msg) {
        if (debug || Analytics.isDebugEnabled()) {
            Log.w(TAG, msg);
        }
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void printThrowable(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }
}

// Stand-in for the JiGuang JVerification SDK (one-key login is never available here): logging to logcat.
package cn.jiguang.verifysdk.h;

import android.util.Log;

public final class AuthLogger {
    private AuthLogger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}

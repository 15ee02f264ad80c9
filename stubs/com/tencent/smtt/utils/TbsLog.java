/*
 * Stand-in for the Tencent X5 WebView SDK (TBS, com.tencent.smtt), handing on to android.webkit:
 * logging goes to android.util.Log.
 */
package com.tencent.smtt.utils;

import android.util.Log;

public final class TbsLog {
    private TbsLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

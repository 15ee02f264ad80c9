// Stand-in for the JiGuang JAnalytics SDK: events are logged to logcat, not sent.
package cn.jiguang.analytics.android.api;

import android.content.Context;
import android.util.Log;

public final class JAnalyticsInterface {
    private JAnalyticsInterface() {
    }

    public static void onEvent(Context context, Event event) {
        Log.d("JAnalytics", "event " + event);
    }
}

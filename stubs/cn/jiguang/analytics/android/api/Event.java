// Stand-in for the JiGuang JAnalytics SDK: events are logged to logcat, not sent.
package cn.jiguang.analytics.android.api;

import java.util.HashMap;
import java.util.Map;

public abstract class Event {
    protected String eventId;
    protected final Map<String, String> extMap = new HashMap<>();

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + eventId + ", " + extMap + "}";
    }
}

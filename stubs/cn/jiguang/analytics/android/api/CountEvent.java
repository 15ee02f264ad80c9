// Stand-in for the JiGuang JAnalytics SDK: events are logged to logcat, not sent.
package cn.jiguang.analytics.android.api;

import java.util.Map;

public class CountEvent extends Event {
    public CountEvent setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public CountEvent addExtMap(Map<String, String> map) {
        if (map != null) {
            extMap.putAll(map);
        }
        return this;
    }
}

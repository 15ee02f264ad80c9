/*
 * Sends count events to JAnalytics through the application instance, skipping any event id that
 * StringUtils reports as empty.
 */
package com.jr.android.utils

import app.quavavo.util.StringUtils
import cn.jiguang.analytics.android.api.CountEvent
import cn.jiguang.analytics.android.api.Event
import cn.jiguang.analytics.android.api.JAnalyticsInterface
import com.jr.android.App

object JAnalyticsUtils {



    /**
     * The extra map defaults to empty, so callers can record a bare event.
     */
    fun countEvent(eventId: String?,extMap: Map<String,String> = mapOf()) {
        if (StringUtils.isEmpty(eventId)) return
        val e: Event = CountEvent().setEventId(eventId).addExtMap(extMap)
        JAnalyticsInterface.onEvent(App.instance, e)
    }
}

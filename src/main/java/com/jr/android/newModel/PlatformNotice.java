package com.jr.android.newModel;

import app.data.model.AppConfig;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

/**
 * 一条通知。
 */
public class PlatformNotice {
    public String id;
    public String type;
    public String title;
    public String turn_time;
    /**
     * router wraps the route. Both router and router.route can be null, so check each before
     * navigating.
     */
    public RouterBean router;
    /**
     * "0" 未读
     */
    public String is_read;
    /**
     * Named is_read() rather than getIs_read(). Compare the result with "0" as text to detect
     * unread.
     */
    public String is_read() {
        return is_read;
    }

    /**
     * Same "abstract" key mapping as MsgList. Kotlin callers use the getter below.
     */
    @Json(name = "abstract")
    @SerializedName("abstract")
    public String abstract_;

    public String getAbstract() {
        return abstract_;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getTurn_time() {
        return turn_time;
    }

    public RouterBean getRouter() {
        return router;
    }

    public static class RouterBean {
        /**
         * 点击后的跳转
         */
        public AppConfig route;

        public AppConfig getRoute() {
            return route;
        }
    }
}

package com.jr.android.model;

/**
 * 转链结果：推广链接、短链，唯品会还带 deeplinkUrl 用来唤起 App。
 */
public class ChangeLink {
    public String url;
    public String short_url;
    /**
     * Null when the reply has no deeplinkUrl; check it before waking an app.
     */
    public String deeplinkUrl;

    public String getUrl() {
        return url;
    }

    public String getShort_url() {
        return short_url;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }
}

package com.jr.android.newModel;

import app.data.model.AppConfig;

/**
 * 热搜词。icon "1" 限、"2" 热、"3" 促、"4" 新、"5"…，决定角标样式。
 */
public class HotSearch {
    public String title;
    /**
     * icon is a string code, not an image. Compare it as text, e.g. "2", not as an int.
     */
    public String icon;
    public AppConfig route;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public AppConfig getRoute() {
        return route;
    }
}

package com.jr.android.newModel;

import app.data.model.AppConfig;

/**
 * 种草达人频道的分类入口。
 */
public class FGTSpecialData {
    public String name;
    public String path;
    public AppConfig route;

    /**
     * Returns route as parsed; it is null when the entry has none.
     */
    public AppConfig getRoute() {
        return route;
    }
}

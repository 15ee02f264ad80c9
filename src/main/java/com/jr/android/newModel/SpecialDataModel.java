package com.jr.android.newModel;

/**
 * 专区配置（首页路由 data 里的 JSON）。
 */
public class SpecialDataModel {
    /**
     * Both fields are null if the route's data JSON lacks them.
     */
    public String name;
    public String column_id;
}

package com.jr.android.newModel;

import java.util.List;

/**
 * 热搜榜。
 */
public class HotSearchModel {
    public int code;
    public String msg;
    /**
     * Null when the response carries no data. Check code before iterating.
     */
    public List<HotSearch> data;

    public int getCode() {
        return code;
    }

    public List<HotSearch> getData() {
        return data;
    }
}

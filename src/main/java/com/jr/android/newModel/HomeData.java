package com.jr.android.newModel;

/**
 * 首页分类 tab 的商品列表参数（路由 data 里的 JSON）。
 */
public class HomeData {
    /**
     * Both ids are strings, and keys absent from the data JSON leave them null.
     */
    public String column_id;
    public String column_second_id;
}

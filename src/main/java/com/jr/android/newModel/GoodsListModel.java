package com.jr.android.newModel;

import java.util.List;

/**
 * 分页商品列表；next_page 是下一页页码。
 */
public class GoodsListModel {
    public int code;
    public String msg;
    public List<GoodsList> data;
    /**
     * Kept as a string. Convert it before comparing or incrementing it as a page number.
     */
    public String next_page;

    public int getCode() {
        return code;
    }

    public List<GoodsList> getData() {
        return data;
    }

    public String getNext_page() {
        return next_page;
    }
}

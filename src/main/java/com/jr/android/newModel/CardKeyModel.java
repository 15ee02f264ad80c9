package com.jr.android.newModel;

import java.util.List;

/**
 * 卡券订单列表（分页）。
 */
public class CardKeyModel {
    public int code;
    public String msg;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * No initializer; getItems() returns null when the page has no items.
         */
        public List<CardKeyItem> items;

        public List<CardKeyItem> getItems() {
            return items;
        }
    }
}

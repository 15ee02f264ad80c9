package com.jr.android.model;

import java.util.List;

/**
 * 提现记录（分页）。
 */
public class ShouYiHistoryTXModel {
    public int code;
    public String msg;
    public DataBean data;

    /**
     * Returns the field itself, so it is null when the response had no data; check it before
     * reading items.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<ListBean> items;

        public List<ListBean> getItems() {
            return items;
        }

        public static class ListBean {
            public String id;
            public String money;
            /**
             * 提现状态文字
             */
            public String status;
            public String remarks;
            public String created_at;
        }
    }
}

package com.jr.android.model;

import java.util.List;

/**
 * 官方公告（分页）。
 */
public class GuanFangModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * One page of notices. Gson leaves the list null when the reply has no items key.
         */
        public List<ItemsBean> items;

        public static class ItemsBean {
            public String id;
            public String title;
            public String summary;
            public String filepath;
            public String h5url;
            public String created_at;
        }
    }
}

package com.jr.android.model;

import java.util.List;

/**
 * 学院音频课程列表（分页）。
 */
public class VoiceListModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * No initializer, so this is null when a page has no items key. Check it before iterating.
         */
        public List<ItemsBean> items;

        public static class ItemsBean {
            public String id;
            public String title;
            public String cover;
            public String h5url;
            public String studycount;
            public String sharecount;
            public String created_at;
        }
    }
}

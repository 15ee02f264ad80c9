package com.jr.android.model;

import java.util.List;

/**
 * 发圈素材列表（分页）。
 */
public class ArticleModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * One page of items. Gson leaves the list null when the reply leaves the key out.
         */
        public List<ItemsBean> items;

        public static class ItemsBean {
            public String id;
            public String title;
            public String content;
            public String cover;
            public String video_url;
            public List<String> images;
            public String share_num;
            public String created_at;
        }
    }
}

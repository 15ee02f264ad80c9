package com.jr.android.model;

import java.util.List;

/**
 * 学院某分类下的课程（分页）；type "3" 是音频。
 */
public class IVMainModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<ItemsBean> items;

        public static class ItemsBean {
            public String id;
            /**
             * type is a string here, with "3" for audio, while CirItemModel3's type is an int
             * where 0 means image and video.
             */
            public String type;
            public String title;
            public String cover;
            public String h5url;
            public String studycount;
            /**
             * Missing counts read as 0; is_collect other than 1 means not collected.
             */
            public int collectcount;
            public int sharecount;
            /**
             * 1 已收藏
             */
            public int is_collect;
            public String created_at;
        }
    }
}

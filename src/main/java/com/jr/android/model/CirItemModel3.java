package com.jr.android.model;

import java.util.List;

/**
 * 发圈「学院」分组：每组一个分类和若干图文/音视频课程。
 */
public class CirItemModel3 {
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String cid;
        public String name;
        public String short_name;
        /**
         * 0 图文视频，其余为音频
         */
        public int type;
        /**
         * 0 未锁定
         */
        public int is_lock;
        /**
         * The group's courses. Gson leaves this null when the reply leaves the key out.
         */
        public List<CarouselBean> carousel;

        public static class CarouselBean {
            public String title;
            public String cover;
            public String h5url;
            public String studycount;
        }
    }
}

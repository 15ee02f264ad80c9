package com.jr.android.model;

/**
 * 分享链接（标题、描述、图片、链接）。
 */
public class ShareUrlModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String title;
        public String description;
        /**
         * imagesurl and shareurl match the JSON keys; renaming them breaks the mapping.
         */
        public String imagesurl;
        public String shareurl;
    }
}

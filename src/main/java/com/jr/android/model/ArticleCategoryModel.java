package com.jr.android.model;

import java.util.List;

/**
 * 发圈素材分类；这个接口的提示文字在 message 里。
 */
public class ArticleCategoryModel {
    public int code;
    /**
     * This reply uses message, not msg. Gson matches field names, so renaming it breaks parsing.
     */
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String name;
    }
}

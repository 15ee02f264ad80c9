package com.jr.android.newModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 多麦商家列表（分类下或搜索结果，分页每页 20 条）。
 */
public class DuomaiDataModel {
    public int code;
    public String msg;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public static class DataBean {
        /**
         * Starts empty, so a reply without items reads as an empty page, not null.
         */
        public List<DuomaiDataItem> items = new ArrayList<>();
    }
}

package com.jr.android.newModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 种草达人内容（分页）：按点击、最新、置顶三组返回。
 */
public class FGTListModel {
    public int code;
    public String msg;
    public DataBean data;
    /**
     * next_page sits beside data, not inside it. The three lists in data start empty.
     */
    public String next_page;

    public static class DataBean {
        public List<FGTListItem> clickdata = new ArrayList<>();
        public List<FGTListItem> newdata = new ArrayList<>();
        public List<FGTListItem> topdata = new ArrayList<>();
    }
}

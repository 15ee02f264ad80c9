package com.jr.android.model;

import java.util.List;

/**
 * 广告收益记录（ad/adincome_list），按类型和日期分页。
 */
public class ADHistoryModel {
    public int code;
    public String msg;
    /**
     * Here data is the list itself, not an object with items.
     */
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String title;
        public String num;
        public String created_at;
    }
}

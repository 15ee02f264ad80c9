package com.jr.android.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝列表（分页）：total_items 总人数，valid_count 有效人数。
 */
public class FansModel {
    public int code;
    public String msg;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int total_items;
        /**
         * Missing counts read as 0.
         */
        public int valid_count;
        /**
         * Starts empty, so a missing items key yields an empty list; an explicit JSON null still
         * sets it to null.
         */
        public List<FansItem> items = new ArrayList<>();

        public int getTotal_items() {
            return total_items;
        }

        public int getValid_count() {
            return valid_count;
        }

        public List<FansItem> getItems() {
            return items;
        }
    }
}

/*
 * Holds ad entries, each with a position id, a name, a path and an AppConfig route; start_at,
 * end_at and num are also kept as strings.
 */
package com.jr.android.newModel;

import app.data.model.AppConfig;

import java.util.List;

public class StartAdModel {
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String ad_position_id;
        public String maid;
        public String name;
        public String path;
        public AppConfig route;
        public String start_at;
        public String end_at;
        public String num;
    }
}

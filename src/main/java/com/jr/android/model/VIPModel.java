package com.jr.android.model;

/**
 * 会员页：当前等级、升级进度和邀请情况。
 */
public class VIPModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * Every field is a String, counts included; parse before any arithmetic.
         */
        public String level_id;
        public String level_name;
        public String level_icon;
        public String next_level_name;
        public String invite_count;
        public String team_count;
        public String upgrade_desc;
    }
}

/*
 * Holds a code, a message and a list of coin-change records, each giving old_coin and new_coin as
 * strings with user and date fields.
 */
package com.jr.android.model;

import java.util.List;

/**
 * 金币变动记录
 */


public class ZZZHistoryModel {
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String user_id;
        public String old_coin;
        public String new_coin;
        public String date;
        public String changge_type;
        public String nickname;
        public String avatar;
    }
}

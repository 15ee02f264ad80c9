package com.jr.android.newModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 摇一摇页：剩余/满格体力、大红包倒计时和中奖动态。
 */
public class YYYListModel {
    public int code;
    public String msg;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * power_surplus is the energy left out of power_full.
         */
        public int power_surplus;
        public int power_full;
        /**
         * 距离下一个大红包的秒数
         */
        public int bigred_time;
        /**
         * Starts as an empty list, so a newly built DataBean never holds a null list.
         */
        public List<YYYItem> log_list = new ArrayList<>();

        public int getPower_surplus() {
            return power_surplus;
        }

        public int getPower_full() {
            return power_full;
        }

        public int getBigred_time() {
            return bigred_time;
        }

        public List<YYYItem> getLog_list() {
            return log_list;
        }
    }
}

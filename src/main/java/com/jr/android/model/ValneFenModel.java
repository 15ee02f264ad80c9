package com.jr.android.model;

/**
 * 积分/元宝页（ad/self_info）：元宝、金币、积分和广告收益概况。
 */
public class ValneFenModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String today_yuanbao_number;
        public String yesterday_yuanbao;
        public String today_pre_yuanbao;
        public String up_yuanbao;
        public String gold_surplus;
        /**
         * gold_price and the gold rates are Strings; a missing one is null, not 0. The hudong
         * count below is the only int.
         */
        public String gold_price;
        public String today_integral_sum;
        public String yesterday_integral;
        public String now_gold_rate;
        public String yesterday_gold_rate;
        public String yesterday_gold;
        public String ad_today;
        public String ad_yesterday;
        public String ad_month;
        public String integral_self;
        public String integral_share;
        public String area_integral_today;
        /**
         * 今日已看的互动广告次数，看完一次本地加一
         */
        public int ad_hudong_times;
    }
}

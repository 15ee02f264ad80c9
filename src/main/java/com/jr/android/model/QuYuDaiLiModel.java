package com.jr.android.model;

/**
 * 区域代理数据：概况、预估/结算收益、拉新人数、积分、补贴进度。
 */
public class QuYuDaiLiModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public BasicBean basic;
        public PreMoneyBean pre_money;
        public SettleMoneyBean settle_money;
        public ColorPeopleBean color_people;
        public IntegralBean integral;
        /**
         * The JSON key is subsidy, not the class name; without annotations the field name must
         * match the key for it to be filled.
         */
        public BTBean subsidy;

        public static class BasicBean {
            public String area_name;
            /**
             * Spelled clolr_count as the key is; renaming the field leaves it null.
             */
            public String clolr_count;
            public String pre_all_money;
            public String settle_all_money;
        }

        public static class PreMoneyBean {
            public String today;
            public String last_day;
            public String month;
            public String last_month;
        }

        public static class SettleMoneyBean {
            public String today;
            public String last_day;
            public String month;
            public String last_month;
        }

        public static class ColorPeopleBean {
            public String today;
            public String last_day;
            public String month;
            public String last_month;
        }

        public static class IntegralBean {
            public String today;
            public String last_day;
            public String month;
            public String last_month;
        }

        /**
         * 补贴：已得 money / 目标 all_money 画进度条，words 是说明文字。
         */
        public static class BTBean {
            public String today;
            public String last_day;
            public String month;
            public String last_month;
            public String words;
            /**
             * These two are doubles, unlike the string fields, so an absent value reads as 0.
             * Progress is money / all_money: 30 and 120 give 0.25. With all_money 0 the double
             * division gives Infinity, or NaN when money is also 0.
             */
            public double money;
            public double all_money;
        }
    }
}

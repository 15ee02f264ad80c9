package com.jr.android.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益报表：今日、昨日、本月、上月的结算/预估及分平台明细，另有补贴收益。
 */
public class ShouYiModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public TodayBean today;
        public TodayBean yesterday;
        public TodayBean month;
        /**
         * lastmonth is one word here, not last_month; the field must keep the key's spelling.
         */
        public TodayBean lastmonth;
        public ButieBean butie;

        public static class TodayBean {
            public String settlement;
            public String estimate;
            /**
             * Spelled deatil as the key is. It starts as an empty list, so it is non-null unless
             * the response sends an explicit null.
             */
            public List<DeatilBean> deatil = new ArrayList<>();

            public static class DeatilBean {
                public String name;
                public double money;
                public String count;
            }
        }

        public static class ButieBean {
            public String orderCount;
            public String estimate;
        }
    }
}

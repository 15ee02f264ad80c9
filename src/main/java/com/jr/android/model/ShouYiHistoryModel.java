package com.jr.android.model;

import java.util.List;

/**
 * 月度结算记录：各类收益合计为当月到账金额，month 格式 yyyy-MM。
 */
public class ShouYiHistoryModel {
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String month;
        /**
         * Amounts are doubles, so a missing category reads as 0 and adds nothing to the month
         * total.
         */
        public double commission;
        public double ad;
        public double red;
        public double new_people;
        public double market;
        public double area;
    }
}

package com.jr.android.newModel;

/**
 * 收益概览：本月/上月/累计预估，今日和昨日的结算与预估明细。
 */
public class EarningData {
    public String this_month;
    public String up_month;
    public String all_month;
    public String settlement_all;
    public DayBean today;
    /**
     * Spelled yestoday as the key is; the field name must match it to be filled.
     */
    public DayBean yestoday;

    public static class DayBean {
        public String order_count;
        public String settlement_money;
        public String settlement_order_money;
        public String settlement_team_money;
        public String estimate_money;
        public String estimate_order_money;
        public String estimate_team_money;
    }
}

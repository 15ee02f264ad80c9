package com.jr.android.newModel;

/**
 * 冻结金币明细：订单返的金币，完成每日任务时还有额外的 day_task_gold。
 */
public class FrozenDetail {
    public String goods_name;
    public String order_earning_time;
    public String gold;
    /**
     * day_task_gold applies only when this flag is true; an absent flag reads as false.
     */
    public boolean is_day_task_gold;
    public String day_task_gold;
}

package com.jr.android.model;

import java.util.List;

/**
 * 区域代理补贴订单记录（分页）。
 */
public class BTModel {
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String order_id;
        public String goods_name;
        public String goods_pic;
        /**
         * 1 待支付, 2 已付款, 3 已退款, 4 已完成, 5 已失效, 6 已结算, 11 已取消
         */
        public int order_status;
        public String order_paid_time;
        public String order_earning_time;
        /**
         * Money and times arrive as strings; parse them before any arithmetic.
         */
        public String pay_money;
        public String area_money;
        public String parent_name;
        public String buyer_name;
        public String buyer_phone;
        public String buyer_wx;
    }
}

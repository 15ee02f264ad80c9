package com.jr.android.newModel;

import java.util.List;

/**
 * 话费/油卡直充订单（分页）。
 */
public class DirtOilModel {
    public int code;
    public String msg;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * No initializer; getItems() returns null when a page has no items.
         */
        public List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            public String order_no;
            /**
             * SUCCESS 已支付, FAILURE 未支付, RECHARGE 充值中
             */
            public String state;
            public String type_name;
            public String goods_name;
            public String short_goods_name;
            /**
             * money is a String; parse it before any arithmetic or comparison.
             */
            public String money;
            public String recharge_number;
            public String start_time;
        }
    }
}

package com.jr.android.model;

import java.io.Serializable;
import java.util.List;

/**
 * 推广订单（分页）；找回订单时返回单个 ItemsBean，作为 Serializable 交给结果页。
 */
public class OrderModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<ItemsBean> items;

        /**
         * Must stay Serializable, and so must any field type added to it, because the retrieved
         * order is handed to the result page in that form.
         */
        public static class ItemsBean implements Serializable {
            public String order_id;
            public String site;
            public String goods_id;
            public String goods_name;
            public String goods_pic;
            public String pay_money;
            public String estimate_money;
            public String order_status;
            public String created_at;
            /**
             * 隐私订单不显示商品信息
             */
            public boolean is_privacy;
            /**
             * 可点击查看商品
             */
            public boolean is_click;
        }
    }
}

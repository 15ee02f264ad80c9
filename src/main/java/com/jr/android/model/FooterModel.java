package com.jr.android.model;

import java.util.List;

/**
 * 浏览足迹（分页）。
 */
public class FooterModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<ItemsBean> items;

        /**
         * Same fields as CollectModel's ItemsBean but a separate class, so a change to one does
         * not carry over to the other.
         */
        public static class ItemsBean {
            public String id;
            public String site;
            public String product_id;
            public String goodsTitle;
            public String PicLogo;
            public String ShopType;
            public String Price;
            public String EndPrice;
            public String CouponMoney;
            public String CouponUrl;
            public String MonthSale;
            public String Commission;
        }
    }
}

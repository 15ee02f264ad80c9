package com.jr.android.model;

import java.util.List;

/**
 * 收藏的商品（分页）；coupon_total 是收藏商品可省的券额合计。
 */
public class CollectModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * A string as sent; parse it before adding to it.
         */
        public String coupon_total;
        public List<ItemsBean> items;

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
            /**
             * Commission is a string here, unlike BrandDetailsModel's double.
             */
            public String Commission;
        }
    }
}

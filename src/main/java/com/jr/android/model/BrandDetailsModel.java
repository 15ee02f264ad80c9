package com.jr.android.model;

import java.util.List;

/**
 * 品牌详情（与品牌列表里的一项同形）：品牌信息和品牌下的商品（分页）。
 */
public class BrandDetailsModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String id;
        public String tb_brand_name;
        public String fq_brand_name;
        public String brand_logo;
        public String introduce;
        /**
         * Field names must match the reply's keys exactly, capitals included, because Gson matches
         * names case-sensitively.
         */
        public String ShopName;
        public String ShopUrl;
        public List<ItemsBean> items;

        public static class ItemsBean {
            public String Site;
            public String GoodsId;
            public String Title;
            public String PicLogo;
            public String ShopType;
            public String Price;
            public String EndPrice;
            public String CouponMoney;
            public String MonthSale;
            /**
             * Commission is a double, unlike the string fields around it, so a non-numeric value
             * makes Gson fail the whole reply.
             */
            public double Commission;
        }
    }
}

/*
 * Holds a paged brand listing: code and message wrap a page object whose datas list gives brands,
 * each with its own list of items, and next_page sits on the page object rather than on each
 * brand.
 */
package com.jr.android.newModel;

import java.util.List;

/**
 * 品牌列表
 */


public class BrandListModel {
    public int code;
    public String msg;
    public DataBeanX data;

    public static class DataBeanX {
        public int next_page;
        public List<DataBean> datas;

        public static class DataBean {
            public String id;
            public String tb_brand_name;
            public String fq_brand_name;
            public String brand_logo;
            /**
             * Total is an int while AvgCommission is a String, so the average must be parsed
             * before any arithmetic.
             */
            public int Total;
            public String AvgCommission;
            public List<ItemsBean> items;
            public String brandcat;
            public String introduce;
            public String ShopName;
            public String ShopUrl;

            /**
             * The fields match GoodsModel.DataBean by name, but here CouponSurplus is an int and
             * the commission fields are doubles, so an entry of one type can't be used as the
             * other without conversion.
             */
            public static class ItemsBean {
                public String Site;
                public String GoodsId;
                public String Title;
                public String ShortTitle;
                public String Price;
                public String EndPrice;
                public String CouponMoney;
                public int CouponSurplus;
                public double Commission;
                public double CommissionPlus;
                public String PicLogo;
                public double MaxCommission;
                public String MonthSale;
                public boolean IsCollect;
                public String ShopType;
            }
        }
    }
}

/*
 * Holds a code, a message and a list of goods; the outer model and its entries both implement
 * Serializable, so they can be written with Java serialization.
 */
package com.jr.android.newModel;

import java.io.Serializable;
import java.util.List;

public class GoodsModel implements Serializable {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String Site;
        public String GoodsId;
        public String Title;
        public String ShortTitle;
        public String Price;
        public String EndPrice;
        public String CouponMoney;
        /**
         * Unlike BrandListModel's items, CouponSurplus and the commission fields are Strings here,
         * so any numeric use needs parsing first.
         */
        public String CouponSurplus;
        public String Commission;
        public String CommissionPlus;
        public String PicLogo;
        public String MaxCommission;
        public String MonthSale;
        /**
         * This is a boxed Boolean preset to false, but it can still be set to null, and unboxing a
         * null throws.
         */
        public Boolean IsCollect = false;
        public String VideoUrl;
        public String VideoLogo;
        public String videoLikeCount;
        public String VideoLike;
        public String Goodsdesc;
        public String ShopType;
        public String ShopName;
        //推广文案介绍
        public String GuideArticle;
        public String DetailCommissionLessPlus;
    }
}

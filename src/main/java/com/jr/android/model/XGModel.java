package com.jr.android.model;

import java.util.List;

/**
 * 限时抢购商品。Percent 为已抢比例（0~1）。
 */
public class XGModel {
    public int code;
    public String msg;
    public DataBeanX data;

    public static class DataBeanX {
        public List<DataBean> data;

        public static class DataBean {
            /**
             * Capitalised names match the JSON keys. Percent is a String: "0.35" means 35% taken.
             */
            public String Site;
            public String GoodsId;
            public String Title;
            public String PicLogo;
            public String Recommended;
            public String Price;
            public String EndPrice;
            public String CouponMoney;
            public String Commission;
            public String Percent;
        }
    }
}

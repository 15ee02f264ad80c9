package com.jr.android.model;

import java.util.List;

/**
 * 摇一摇页下方的礼品商品。
 */
public class LPModel {
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String goods_title;
        public String goods_img;
        /**
         * goods_price is a string; parse it before any arithmetic.
         */
        public String goods_price;
    }
}

package com.jr.android.model;

import java.util.List;

/**
 * 发圈「爆款」商品（分页）。
 */
public class ExplosiveProductsModel {
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * Gson builds this class through its no-arg constructor, so "haodanku" stays when the
         * reply has no site key. An explicit JSON null still replaces it.
         */
        public String site = "haodanku";
        public String itemid;
        public String title;
        public String content;
        public String itemprice;
        public String itemendprice;
        public String couponmoney;
        public String couponurl;
        /**
         * 分享用的推广链接
         */
        public String ShareUrl;
        public String tkmoney;
        public String itemsale;
        public List<String> itempic;
        /**
         * 原图，保存图片时用
         */
        public List<String> itempic_old;
        public String created_at;
        public String share_num;
    }
}

package com.jr.android.newModel;

import app.data.model.AppConfig;

/**
 * 特权品牌（视频会员、外卖券…）：is_router 为 true 时按 router.route 跳转，否则按 product_type 打开充值或列表。
 */
public class TequanBrand {
    public String goods_type_id;
    public String goods_type_name;
    public String short_type_name;
    public String icon;
    public String up_desc;
    public String product_type;
    /**
     * A missing is_router reads as false, so the brand falls back to product_type handling.
     */
    public boolean is_router;
    public RouterBean router;

    /**
     * Named is_router() rather than getIs_router(). Even when it is true, check router and route
     * for null before following them.
     */
    public boolean is_router() {
        return is_router;
    }

    public String getGoods_type_id() {
        return goods_type_id;
    }

    public String getGoods_type_name() {
        return goods_type_name;
    }

    public String getShort_type_name() {
        return short_type_name;
    }

    public String getIcon() {
        return icon;
    }

    public String getProduct_type() {
        return product_type;
    }

    public RouterBean getRouter() {
        return router;
    }

    public static class RouterBean {
        public AppConfig route;

        public AppConfig getRoute() {
            return route;
        }
    }
}

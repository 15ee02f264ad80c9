package com.jr.android.newModel;

import java.io.Serializable;

/**
 * 特权商品（面额）；hasSelect 只在本地标记选中项。点开详情时作为 Serializable 传过去。
 */
public class ProductData implements Serializable {
    /**
     * Serializable: every field is a String or boolean, so the whole object can go into an Intent
     * extra.
     */
    public String id;
    /**
     * 下单时作为 activity_id 传回
     */
    public String product_id;
    public String goods_no;
    public String icon;
    /**
     * 充值账号输入框的提示和购买须知
     */
    public String recharge_tip;
    public String buyer_tip;
    public String name;
    public String goods_type_id;
    public String goods_type_name;
    /**
     * "2" 直接充值，其余打开详情
     */
    public String product_type;
    /**
     * price, official_price and end_price are decimal strings. Parse them before comparing or
     * summing.
     */
    public String price;
    public String official_price;
    public String end_price;
    /**
     * 折扣，如 "9.5"
     */
    public String discount;
    /**
     * limit_count is a string. Parse it before enforcing a purchase limit, and expect null.
     */
    public String limit_count;
    /**
     * "1" 在售
     */
    public String sell_status;
    /**
     * Not sent by the server, but it is serialized, so a selected item stays selected when passed
     * to details.
     */
    public boolean hasSelect;

    public String getName() {
        return name;
    }

    public String getGoods_type_id() {
        return goods_type_id;
    }

    public String getGoods_type_name() {
        return goods_type_name;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getPrice() {
        return price;
    }

    public String getOfficial_price() {
        return official_price;
    }

    public String getEnd_price() {
        return end_price;
    }

    public String getLimit_count() {
        return limit_count;
    }

    public boolean getHasSelect() {
        return hasSelect;
    }

    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }
}

package com.jr.android.newModel;

/**
 * 特权榜单里的一项。
 */
public class Bank {
    /**
     * The ids are Strings, so compare them with equals(); == tests identity in Java.
     */
    public String cate_id;
    public String cate_name;
    public String goods_type_id;
    public String goods_type_name;
    public String icon;
    public String hot_tips;

    public String getCate_id() {
        return cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getGoods_type_id() {
        return goods_type_id;
    }

    public String getGoods_type_name() {
        return goods_type_name;
    }

    public String getIcon() {
        return icon;
    }

    public String getHot_tips() {
        return hot_tips;
    }
}

package com.jr.android.newModel;

import java.io.Serializable;

/**
 * 卡券订单；点开详情时作为 Serializable 传过去。
 */
public class CardKeyItem implements Serializable {
    /**
     * Every field is a String. Adding a field of another type needs that type to be Serializable
     * too, or passing the item fails.
     */
    public String order_sn;
    public String goods_no;
    public String goods_name;
    public String icon;
    public String type_name;
    /**
     * NUMBER_PASSWORD（卡号+密码）、兑换码或链接，决定详情页显示哪些内容。
     */
    public String goods_type;
    public String cj_number;
    public String cj_decode;
    public String pay_price;
    /**
     * SUCCESS 已支付，FAILURE 未支付
     */
    public String state;
    public String effective_time;
    public String complete_time;

    public String getGoods_no() {
        return goods_no;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getCj_number() {
        return cj_number;
    }

    public String getCj_decode() {
        return cj_decode;
    }
}

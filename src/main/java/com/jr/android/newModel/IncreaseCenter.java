package com.jr.android.newModel;

/**
 * 增值中心的一条收购/转赠单。type "0" 金币，否则元宝。
 */
public class IncreaseCenter {
    public String id;
    public String user_name;
    public String user_head;
    /**
     * type is a string code. Only the exact text "0" means gold coins; anything else, including
     * null, means yuanbao.
     */
    public String type;
    public String turn_type;
    public String num;
    public String buy_price;
    public String total_price;
    public String pay_title;
    /**
     * "0" 待接受
     */
    public String is_accept;
    public String created_at;

    public String getId() {
        return id;
    }
}

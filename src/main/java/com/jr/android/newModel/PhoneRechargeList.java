package com.jr.android.newModel;

/**
 * 话费充值订单。status "0" 未支付, "1" 充值中, "2" 充值成功, "3" 失败（message 为原因）。
 */
public class PhoneRechargeList {
    public String order_no;
    public String product_name;
    public String phone;
    public String pay_money;
    /**
     * "1" 支付宝，否则微信
     */
    public String pay_type;
    /**
     * status is a string code. Compare it against "0" to "3" as text, not as numbers.
     */
    public String status;
    public String message;
    public String created_at;
}

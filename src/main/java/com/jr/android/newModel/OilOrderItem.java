package com.jr.android.newModel;

/**
 * 加油订单。
 */
public class OilOrderItem {
    public String orderId;
    public String orderStatusName;
    /**
     * 加油金额
     */
    public String amountGun;
    /**
     * All fields are strings. Parse litre and amountGun before any arithmetic.
     */
    public String oilNo;
    public String litre;
    public String payTime;
}

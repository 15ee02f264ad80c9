package com.jr.android.newModel;

/**
 * 下单支付（特权开通、话费充值…）。
 */
public class PayResultModel {
    public int code;
    public String msg;
    public DataBean data;

    /**
     * Empty subclass, so data parses with exactly PayResult's fields.
     */
    public static class DataBean extends PayResult {
    }
}

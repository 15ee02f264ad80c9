package com.jr.android.newModel;

/**
 * 可提现余额：amount 现金余额，gold_money 金币可兑金额，alipay_account 绑定的支付宝。
 */
public class GoldBalance {
    /**
     * The amounts are Strings; parse them before comparing with a withdrawal amount.
     */
    public String amount;
    public String gold_money;
    public String alipay_account;

    public String getAlipay_account() {
        return alipay_account;
    }
}

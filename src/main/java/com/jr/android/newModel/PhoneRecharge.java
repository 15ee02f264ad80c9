package com.jr.android.newModel;

/**
 * 话费充值面额；hasSelect 只在本地标记选中项。
 */
public class PhoneRecharge {
    public String id;
    public String product_name;
    /**
     * price and discount are decimal strings. Parse them before comparing.
     */
    public String price;
    /**
     * 折后价
     */
    public String discount;
    /**
     * 运营商
     */
    public String operators;
    /**
     * 充值赠送的金币，"0" 不送
     */
    public String gold;
    /**
     * Absent from the JSON, so every parsed item starts unselected.
     */
    public boolean hasSelect;

    public boolean getHasSelect() {
        return hasSelect;
    }

    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }
}

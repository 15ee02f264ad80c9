package com.jr.android.newModel;

/**
 * 结算明细里的一项。
 */
public class DetailIncome {
    public String name;
    public String month;
    /**
     * money is a String; parse it before summing months.
     */
    public String money;

    public String getName() {
        return name;
    }

    public String getMonth() {
        return month;
    }

    public String getMoney() {
        return money;
    }
}

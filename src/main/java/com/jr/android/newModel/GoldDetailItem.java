package com.jr.android.newModel;

/**
 * 金币明细里的一条。
 */
public class GoldDetailItem {
    /**
     * num is a String; parse it before summing.
     */
    public String num;
    public String remarks;
    public String created_at;
}

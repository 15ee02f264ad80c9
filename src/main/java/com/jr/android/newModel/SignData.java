package com.jr.android.newModel;

/**
 * 七日签到中的一天。
 */
public class SignData {
    /**
     * "1" .. "7"
     */
    public String day;
    public String gold;
    /**
     * isSign is a boolean. day and gold stay strings, so parse day before using it as an index.
     */
    public boolean isSign;
}

package com.jr.android.newModel;

/**
 * 特权页的用户评价。
 */
public class Feedback {
    public String avatar;
    public String phone;
    public String remark;
    /**
     * "1" 显示
     */
    public String is_show;

    /**
     * Named is_show() rather than get-style. It returns the raw string, so compare it with "1".
     */
    public String is_show() {
        return is_show;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }
}

package com.jr.android.newModel;

/**
 * 按手机号/邀请码查询的用户（增值转赠时确认对方）。
 */
public class UserInfo2Model {
    public int code;
    public String msg;
    /**
     * Null when no user comes back. Read code before using data.
     */
    public UserInfoBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UserInfoBean getData() {
        return data;
    }
}

package com.jr.android.model;

/**
 * 登录结果：code 1 成功，2/3 需注册，4 需填写邀请码；data.id 是用户 id。
 */
public class LoginModel {
    public int code;
    /**
     * Check code before using data, since codes 2 to 4 mean the login is not finished yet.
     */
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String id;
        public String token;
    }
}

package com.jr.android.model;

/**
 * 邀请人信息（绑定邀请码前确认）。
 */
public class InviteModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * Gson leaves each field null when the reply leaves it out.
         */
        public String id;
        public String nickname;
        public String avatar;
    }
}

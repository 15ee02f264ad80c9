package com.jr.android.model;

/**
 * 淘宝授权（self_center/taobao_auth）：code 1 时 data.rid 是渠道 id，否则 data.url 是授权页。
 */
public class AuthTBModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * rid is set only when code is 1. For any other code, open url instead.
         */
        public String rid;
        public String url;
    }
}

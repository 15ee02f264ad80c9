package com.jr.android.newModel;

/**
 * 充电桩 H5 入口（附近电站、个人中心、扫码充电）：打开的地址和会话序号。
 */
public class WellaRexModel {
    public int code;
    public String msg;
    /**
     * Nested object; check it for null before reading url or seq.
     */
    public DataBean data;

    public static class DataBean {
        public String url;
        public String seq;
    }
}

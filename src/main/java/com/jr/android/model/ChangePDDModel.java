package com.jr.android.model;

/**
 * 拼多多转链。
 */
public class ChangePDDModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * This reply has only url, with no short_url or deeplinkUrl as in ChangeLink.
         */
        public String url;
    }
}

package com.jr.android.model;

import java.util.List;

/**
 * 旧版邀请海报列表。
 */
public class ShareInviteModel {
    public int code;
    public String msg;
    /**
     * No initializer, so callers get null, not an empty list, when data is absent.
     */
    public List<DataBean> data;

    public static class DataBean {
        public String fileurl;
        public String url;
    }
}

package com.jr.android.newModel;

import java.util.List;

/**
 * 平台公告/推荐/系统消息列表（分页）。
 */
public class MsgListBean {
    public int code;
    public String msg;
    /**
     * Null when the server omits data. Unlike IncreaseCenterModel, there is no empty default.
     */
    public List<MsgList> data;

    public List<MsgList> getData() {
        return data;
    }
}

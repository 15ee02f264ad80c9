package com.jr.android.newModel;

/**
 * 消息中心首页。
 */
public class MsgModel {
    public int code;
    public String msg;
    /**
     * Null if data is missing. getData() returns it unchecked, so callers must handle null.
     */
    public MsgData data;

    public MsgData getData() {
        return data;
    }
}

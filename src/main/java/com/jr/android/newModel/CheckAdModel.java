package com.jr.android.newModel;

/**
 * 开屏广告开关：data 为 "on" 时展示。
 */
public class CheckAdModel {
    public int code;
    public String msg;
    /**
     * A string, not a boolean; "on".equals(data) also handles a null data.
     */
    public String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}

package com.jr.android.newModel;

/**
 * 通用分享（小程序、饿了么等）。
 */
public class CommonShareModel {
    public int code;
    public String msg;
    public CommonShare data;

    /**
     * Returns data unchecked; it is null when the response has none.
     */
    public CommonShare getData() {
        return data;
    }
}

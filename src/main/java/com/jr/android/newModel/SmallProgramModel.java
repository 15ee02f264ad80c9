package com.jr.android.newModel;

/**
 * 小程序分享结果。
 */
public class SmallProgramModel {
    /**
     * Only code and msg are read. There is no data payload.
     */
    public int code;
    public String msg;

    public int getCode() {
        return code;
    }
}

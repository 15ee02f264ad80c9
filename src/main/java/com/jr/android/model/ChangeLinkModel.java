package com.jr.android.model;

/**
 * 商品转链（淘宝/京东/拼多多/唯品会）。
 */
public class ChangeLinkModel {
    public int code;
    public String msg;
    /**
     * Gson leaves data null when the reply has no data object.
     */
    public ChangeLink data;

    public ChangeLink getData() {
        return data;
    }
}

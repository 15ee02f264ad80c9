package com.jr.android.newModel;

/**
 * 商品详情。
 */
public class GoodsDetailModel {
    public int code;
    public String msg;
    /**
     * Stays null if the response has no data key, so read code before using data.
     */
    public GoodsDetail data;

    public int getCode() {
        return code;
    }
}

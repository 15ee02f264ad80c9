package com.jr.android.newModel;

import java.util.List;

/**
 * 某品牌下的特权商品（分页）。
 */
public class TequanProductModel {
    public int code;
    public String msg;
    /**
     * One page of products. It is null if the server omits data.
     */
    public List<ProductData> data;

    public List<ProductData> getData() {
        return data;
    }
}

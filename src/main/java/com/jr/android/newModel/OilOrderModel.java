package com.jr.android.newModel;

import java.util.List;

/**
 * 加油订单列表（分页）。
 */
public class OilOrderModel {
    public int code;
    public String msg;
    /**
     * One page of orders. It is null, not empty, if the server omits data.
     */
    public List<OilOrderItem> data;

    public List<OilOrderItem> getData() {
        return data;
    }
}

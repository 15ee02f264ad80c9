package com.jr.android.newModel;

import java.util.List;

/**
 * 话费充值订单（分页）。
 */
public class PhoneRechargeListModel {
    public int code;
    public String msg;
    /**
     * Null when the server omits data. There is no empty default.
     */
    public List<PhoneRechargeList> data;

    public List<PhoneRechargeList> getData() {
        return data;
    }
}

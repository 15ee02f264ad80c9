package com.jr.android.newModel;

import java.util.List;

/**
 * 收货地址列表。
 */
public class AddressListModel {
    public int code;
    public String msg;
    /**
     * No initializer, so getData() returns null when the response has no data.
     */
    public List<AddressList> data;

    public int getCode() {
        return code;
    }

    public List<AddressList> getData() {
        return data;
    }
}

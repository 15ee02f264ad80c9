package com.jr.android.newModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 话费充值页：面额列表、默认手机号、购买须知和使用说明。
 */
public class PhoneRechargeData {
    /**
     * Empty by default so the amount grid can render with no data.
     */
    public List<PhoneRecharge> list = new ArrayList<>();
    /**
     * The phone number used to prefill. It may be null.
     */
    public String phone;
    public String pay_message;
    public String use_message;

    public List<PhoneRecharge> getList() {
        return list;
    }

    public String getPhone() {
        return phone;
    }

    public String getPay_message() {
        return pay_message;
    }

    public String getUse_message() {
        return use_message;
    }
}

package com.jr.android.model;

import java.util.List;

/**
 * 我的奖品/我的提现记录。
 */
public class YYYWQModel {
    public int code;
    public String msg;
    /**
     * Reuses YYYModel's record entry, so both screens read the same fields.
     */
    public List<YYYModel.DataBean.LogListBean> data;
}

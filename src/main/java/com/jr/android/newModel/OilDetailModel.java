package com.jr.android.newModel;

import java.util.List;

/**
 * 加油站详情（油品、油号、油枪）；code -1 表示油站暂不可下单。
 */
public class OilDetailModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * List of GoodsData entries. It is null if the response omits it.
         */
        public List<GoodsData> list;
    }
}

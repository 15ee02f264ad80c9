/*
 * Holds one page of goods that reuses GoodsModel.DataBean entries, with a next_page number beside
 * them.
 */
package com.jr.android.newModel;

import java.util.List;

public class HaodankuModel {

    public int code;
    public String msg;
    public HaodankuModel.DataBean data;

    public static class DataBean {
        public int next_page;
        public List<GoodsModel.DataBean> data;
    }
}

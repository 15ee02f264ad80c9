package com.jr.android.model;

import com.jr.android.model.HomeModel;
import java.util.List;

/**
 * 会员页广告位。
 */
public class VIPADModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * Reuses the home page ad entry type, so changes there change this too.
         */
        public List<HomeModel.DataBean.AdBean> tequan;
    }
}

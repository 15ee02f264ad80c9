package com.jr.android.model;

import java.io.Serializable;
import java.util.List;

/**
 * 省市区数据（assets 里的地区文件）：省 -> 市 -> 区。各级通过 Intent 以 Serializable 传给下一级选择页。
 */
public class AreaModel {
    public List<ProvinceBean> data;

    /**
     * Every level is passed through an Intent, so each nested bean must stay Serializable.
     */
    public static class ProvinceBean implements Serializable {
        public String province;
        public List<CityBean> citys;
    }

    public static class CityBean implements Serializable {
        public String city;
        public List<AreaBean> areas;
    }

    public static class AreaBean implements Serializable {
        public String province;
        public String city;
        public String area;
    }
}

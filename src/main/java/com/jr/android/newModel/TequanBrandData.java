package com.jr.android.newModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 特权品牌分组。
 */
public class TequanBrandData {
    public String id;
    public String name;
    /**
     * Empty by default so a group with no brands renders empty instead of failing on null.
     */
    public List<TequanBrand> brand_list = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<TequanBrand> getBrand_list() {
        return brand_list;
    }
}

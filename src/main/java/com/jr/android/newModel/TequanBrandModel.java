package com.jr.android.newModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 特权品牌分组列表。
 */
public class TequanBrandModel {
    public int code;
    public String msg;
    /**
     * Empty by default. A missing data key leaves it empty, not null.
     */
    public List<TequanBrandData> data = new ArrayList<>();

    public List<TequanBrandData> getData() {
        return data;
    }
}

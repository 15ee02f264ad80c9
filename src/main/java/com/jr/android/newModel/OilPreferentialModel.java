package com.jr.android.newModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近加油站列表（分页）。
 */
public class OilPreferentialModel {
    public int code;
    public String msg;
    /**
     * Empty by default. A missing data key leaves it empty, not null.
     */
    public List<OilPreferential> data = new ArrayList<>();
}

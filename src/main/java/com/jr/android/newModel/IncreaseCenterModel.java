package com.jr.android.newModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 增值中心列表（分页）。
 */
public class IncreaseCenterModel {
    public int code;
    public String msg;
    /**
     * Starts empty so a page can be appended without a null check, unless the JSON sends null.
     */
    public List<IncreaseCenter> data = new ArrayList<>();

    public List<IncreaseCenter> getData() {
        return data;
    }
}

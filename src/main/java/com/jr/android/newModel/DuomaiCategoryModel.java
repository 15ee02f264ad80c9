package com.jr.android.newModel;

import java.util.List;

/**
 * 多麦商城分类列表。
 */
public class DuomaiCategoryModel {
    public int code;
    public String msg;
    /**
     * No initializer; this is null when the response has no data.
     */
    public List<DuomaiCategory> data;

    public int getCode() {
        return code;
    }
}

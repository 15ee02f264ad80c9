package com.jr.android.newModel;

import java.io.Serializable;

/**
 * 专区上方的分类入口；点开时作为 Serializable 传给二级页。
 */
public class SpecialData2 implements Serializable {
    /**
     * Only String fields, so passing it through an Intent as Serializable works as is.
     */
    public String name;
    public String icon;
    public String column_second_id;
}

package com.jr.android.newModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 订单筛选项：平台（type 为 site）或时间段（type 为时间范围）。
 */
public class OrderFilterModel {
    public String name;
    /**
     * type holds either a site code or a time range depending on the filter group, so check the
     * group before using it.
     */
    public String type;
    public boolean hasSelect;

    public OrderFilterModel(String name, String type, boolean hasSelect) {
        this.name = name;
        this.type = type;
        this.hasSelect = hasSelect;
    }

    /**
     * Form used by callers that leave hasSelect at its default: bit 4 of mask means "not selected".
     */
    public OrderFilterModel(String name, String type, boolean hasSelect, int mask, DefaultConstructorMarker marker) {
        // With bit 4 set, hasSelect is false whatever was passed. For example, mask 4 with true
        // still gives an unselected filter.
        this(name, type, (mask & 4) == 0 && hasSelect);
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean getHasSelect() {
        return hasSelect;
    }

    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }
}

package com.jr.android.newModel;

import java.util.List;

/**
 * 限时抢购频道配置（首页路由 data 里的 JSON）：时间段（children）、榜单和大家买两个栏目。
 */
public class XGModel {
    public String name;
    public String column_id;
    /**
     * children holds the time slots; bangdan and dajiamai are separate columns and are not in
     * children.
     */
    public List<SpecialData> children;
    public SpecialData bangdan;
    public SpecialData dajiamai;

    public String getColumn_id() {
        return column_id;
    }

    public SpecialData getBangdan() {
        return bangdan;
    }

    public SpecialData getDajiamai() {
        return dajiamai;
    }
}

package com.jr.android.newModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 加油站的油品（汽油、柴油…），下分各油号。
 */
public class GoodsData {
    public String oilname;
    /**
     * Starts empty, so a fuel type with no grades yields an empty list.
     */
    public List<CyriToData> list = new ArrayList<>();

    public String getOilname() {
        return oilname;
    }

    public List<CyriToData> getList() {
        return list;
    }
}

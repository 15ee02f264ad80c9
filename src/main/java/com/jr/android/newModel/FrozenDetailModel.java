package com.jr.android.newModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 冻结金币明细（分页，每页 10 条）。
 */
public class FrozenDetailModel {
    public int code;
    public String msg;
    /**
     * Starts empty, so a reply without data reads as an empty page.
     */
    public List<FrozenDetail> data = new ArrayList<>();
}

package com.jr.android.newModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 增值记录（分页）。
 */
public class IncreaseRecordModel {
    public int code;
    public String msg;
    /**
     * Empty by default. A missing data key keeps it empty rather than null.
     */
    public List<Record> data = new ArrayList<>();

    public List<Record> getData() {
        return data;
    }
}

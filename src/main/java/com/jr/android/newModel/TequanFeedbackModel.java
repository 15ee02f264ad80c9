package com.jr.android.newModel;

import java.util.List;

/**
 * 特权页用户评价（分页）。
 */
public class TequanFeedbackModel {
    public int code;
    public String msg;
    /**
     * One page of feedback. It is null if the server omits data.
     */
    public List<Feedback> data;

    public List<Feedback> getData() {
        return data;
    }
}

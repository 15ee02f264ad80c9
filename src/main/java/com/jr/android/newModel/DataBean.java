package com.jr.android.newModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到红包页：今日金币、签到进度、任务列表；isSign 为 false 时进入页面自动签到。
 */
public class DataBean {
    public String todayGold;
    public int taskCount;
    public List<SignData> sign = new ArrayList<>();
    public List<TaskData> task = new ArrayList<>();
    /**
     * Reads false when the key is absent, which per the class comment triggers an automatic
     * sign-in.
     */
    public boolean isSign;

    public boolean isSign() {
        return isSign;
    }

    public String getTodayGold() {
        return todayGold;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public List<SignData> getSign() {
        return sign;
    }

    public List<TaskData> getTask() {
        return task;
    }
}

package com.jr.android.newModel;

import app.data.model.AppConfig;

/**
 * 签到页的任务。
 */
public class TaskData {
    public String id;
    public String title;
    public String desc;
    public String icon;
    public String gold;
    /**
     * isSuccess reads false when absent, so a missing key shows the task as not done.
     */
    public boolean isSuccess;
    public AppConfig route;
}

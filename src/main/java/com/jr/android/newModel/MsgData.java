package com.jr.android.newModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心：各类未读数和活动通知分组。
 */
public class MsgData {
    /**
     * Unread counts default to 0 when absent, so a missing key shows as nothing unread.
     */
    public int platform_noread;
    public int comand_noread;
    public int message_noread;
    /**
     * Empty by default so the activity groups can be built without a null check.
     */
    public List<ComandNotice> comand_notices = new ArrayList<>();

    public int getPlatform_noread() {
        return platform_noread;
    }

    public int getComand_noread() {
        return comand_noread;
    }

    public int getMessage_noread() {
        return message_noread;
    }

    public List<ComandNotice> getComand_notices() {
        return comand_notices;
    }
}

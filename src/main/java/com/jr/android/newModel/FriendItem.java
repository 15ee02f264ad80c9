package com.jr.android.newModel;

/**
 * 摇一摇好友列表里的一个好友。
 */
public class FriendItem {
    public String id;
    public String nickname;
    public String avatar;
    public String money;
    /**
     * 1 已完成任务
     */
    public int is_task;

    public int is_task() {
        return is_task;
    }
}

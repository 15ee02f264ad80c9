package com.jr.android.newModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 趣钱页的好友格子：来自服务器的好友（isNetWork 为 true）或补位用的空格子。
 */
public class ObtainItem {
    public String id;
    public String avatar;
    /**
     * 0 休息中, 1 工作中, 2 待激活
     */
    public int is_task;
    /**
     * Defaults to true, so items parsed from the server count as network friends. Filler cells
     * must set it to false.
     */
    public boolean isNetWork = true;
    public String nickname;

    public ObtainItem() {
    }

    public ObtainItem(String id, String avatar, int is_task, boolean isNetWork, String nickname) {
        this.id = id;
        this.avatar = avatar;
        this.is_task = is_task;
        this.isNetWork = isNetWork;
        this.nickname = nickname;
    }

    /**
     * Form used by callers that leave some arguments at their defaults: bit 1 id, 2 avatar, 4 is_task,
     * 8 isNetWork, 16 nickname.
     */
    public ObtainItem(String id, String avatar, int is_task, boolean isNetWork, String nickname, int mask,
            DefaultConstructorMarker marker) {
        // Each set bit restores a default: id, avatar and nickname become null, is_task becomes 0
        // and isNetWork becomes true. Example: mask 31 gives an empty cell still marked as
        // network.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : avatar, (mask & 4) != 0 ? 0 : is_task,
                (mask & 8) != 0 || isNetWork, (mask & 16) != 0 ? null : nickname);
    }

    public boolean isNetWork() {
        return isNetWork;
    }

    public int is_task() {
        return is_task;
    }
}

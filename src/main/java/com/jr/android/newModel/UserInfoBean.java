package com.jr.android.newModel;

/**
 * 转赠对象。
 */
public class UserInfoBean {
    /**
     * id is a string. nickname and avatar may be null and need fallbacks when shown.
     */
    public String id;
    public String nickname;
    public String avatar;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}

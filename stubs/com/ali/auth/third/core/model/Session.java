// Stand-in for the Alibaba Baichuan SDK (login and trade are not available here): a Taobao login session (never created).
package com.ali.auth.third.core.model;

public class Session {
    public String nick;
    public String avatarUrl;
    public String openId;

    @Override
    public String toString() {
        return "Session{nick=" + nick + ", openId=" + openId + "}";
    }
}

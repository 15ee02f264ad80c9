package com.jr.android.model;

/**
 * 粉丝列表里的一个人。
 */
public class FansItem {
    public String id;
    public String nickname;
    public String avatar;
    public String phone;
    public String weixin_no;
    public String created_at;
    /**
     * Null when the reply has no level_info, so check it before reading name or icon.
     */
    public LevelInfoBean level_info;
    /**
     * 今日/本月预估收益，今日/本月直属新增
     */
    public String today_estimate;
    public String thismonth_estimate;
    public String today_direct;
    public String thismonth_direct;

    /**
     * The getters only return the public fields. Gson fills the fields directly, not through these
     * methods.
     */
    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public String getWeixin_no() {
        return weixin_no;
    }

    public LevelInfoBean getLevel_info() {
        return level_info;
    }

    public String getToday_estimate() {
        return today_estimate;
    }

    public String getThismonth_estimate() {
        return thismonth_estimate;
    }

    public String getToday_direct() {
        return today_direct;
    }

    public String getThismonth_direct() {
        return thismonth_direct;
    }

    public static class LevelInfoBean {
        public String name;
        public String icon;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}

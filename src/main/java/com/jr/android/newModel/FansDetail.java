package com.jr.android.newModel;

/**
 * 粉丝详情弹窗。
 */
public class FansDetail {
    public String id;
    public String nickname;
    public String avatar;
    public String level_id;
    public String weixin_no;
    public String sign_time;
    public String login_time;
    public String order_time;
    /**
     * team_scale and the money fields are Strings; parse them before any arithmetic or comparison.
     */
    public String team_scale;
    public String team_money;
    public String this_money;
    public String this_month_money;
    public String income_this_month;
    public String income_last_month;

    public String getWeixin_no() {
        return weixin_no;
    }
}

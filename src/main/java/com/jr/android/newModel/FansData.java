package com.jr.android.newModel;

/**
 * 我的粉丝页头部：上级（邀请人）信息。
 */
public class FansData {
    /**
     * superior is null when the response has none; check it before reading weixin_no.
     */
    public SuperiorBean superior;

    public SuperiorBean getSuperior() {
        return superior;
    }

    public static class SuperiorBean {
        public String nickname;
        public String avatar;
        public String weixin_no;

        public String getWeixin_no() {
            return weixin_no;
        }
    }
}

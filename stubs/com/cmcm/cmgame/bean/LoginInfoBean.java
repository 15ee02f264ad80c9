// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): a login reply.
package com.cmcm.cmgame.bean;

public class LoginInfoBean {
    private CommonRes respCommon;
    private UserInfoBean userInfo;

    public CommonRes getRespCommon() {
        return respCommon;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }
}

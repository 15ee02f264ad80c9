// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): the logged-in game user.
package com.cmcm.cmgame.bean;

public class UserInfoBean {
    /** The user's phone number, masked. */
    public static class Mobile {
        private String maskedMobile;

        public String getMaskedMobile() {
            return maskedMobile;
        }
    }

    private long uid;
    private String token;
    private String restorePayLoad;
    private Mobile mobile;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRestorePayLoad() {
        return restorePayLoad;
    }

    public void setRestorePayLoad(String restorePayLoad) {
        this.restorePayLoad = restorePayLoad;
    }

    public Mobile getMobile() {
        return mobile;
    }
}

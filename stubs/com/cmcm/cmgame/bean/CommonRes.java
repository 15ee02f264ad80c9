// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): common part of a server reply.
package com.cmcm.cmgame.bean;

public class CommonRes {
    private int ret;
    private String msg;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}

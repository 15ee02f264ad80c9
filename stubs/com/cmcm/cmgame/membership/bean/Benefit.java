// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): a member benefit and how many are left.
package com.cmcm.cmgame.membership.bean;

public class Benefit {
    private String name;
    private int num;

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }
}

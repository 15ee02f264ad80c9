// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): membership state of the game user.
package com.cmcm.cmgame.membership.bean;

import com.cmcm.cmgame.bean.CommonRes;

public class MemberInfoRes {
    /** Membership level and when it ends. */
    public static class Base {
        private int level;
        private long deadline;

        public int getLevel() {
            return level;
        }

        public long getDeadline() {
            return deadline;
        }
    }

    private CommonRes respCommon;
    private boolean vip;
    private boolean first;
    private long uid;
    private String additionCardType;
    private Base base;
    private Benefit[] toolBenefits;

    public CommonRes getRespCommon() {
        return respCommon;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isFirst() {
        return first;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getAdditionCardType() {
        return additionCardType;
    }

    public Base getBase() {
        return base;
    }

    public Benefit[] getToolBenefits() {
        return toolBenefits;
    }
}

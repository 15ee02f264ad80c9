// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): the script bridge of the membership centre page.
package com.cmcm.cmgame.membership;

public class MembershipGameJs extends MembershipBaseGameJs {
    private final MembershipCenterActivity activity;

    public MembershipGameJs(MembershipCenterActivity activity) {
        this.activity = activity;
    }

    public static MembershipCenterActivity getActivity(MembershipGameJs js) {
        return js.activity;
    }

    @Override
    public void evaluateScript(String js) {
        activity.postJs(js, true);
    }
}

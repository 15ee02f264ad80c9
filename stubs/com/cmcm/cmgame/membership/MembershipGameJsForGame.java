// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): the "GameVipJS" script bridge of a game page.
package com.cmcm.cmgame.membership;

import com.cmcm.cmgame.activity.BaseH5GameActivity;

public class MembershipGameJsForGame extends MembershipBaseGameJs {
    private final BaseH5GameActivity activity;

    public MembershipGameJsForGame(BaseH5GameActivity activity) {
        this.activity = activity;
    }

    public static BaseH5GameActivity getActivity(MembershipGameJsForGame js) {
        return js.activity;
    }

    public static void invokeJs(MembershipGameJsForGame js, String script) {
        js.evaluateScript(script);
    }

    public void callJs(String script) {
        evaluateScript(script);
    }

    @Override
    public void evaluateScript(String script) {
        if (!activity.isFinishing()) {
            activity.evaluateJavascript(script);
        }
    }
}

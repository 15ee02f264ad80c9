// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): base of the membership script bridges.
package com.cmcm.cmgame.membership;

public abstract class MembershipBaseGameJs {
    /** Runs a script in the page the bridge belongs to. */
    public abstract void evaluateScript(String js);
}

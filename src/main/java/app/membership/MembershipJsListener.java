/*
 * Holds a game JS bridge as a CallbackRegistry.OtherListener; it adds no behaviour because that
 * interface declares no methods.
 */
package app.membership;

import com.cmcm.cmgame.membership.MembershipBaseGameJs;

public class MembershipJsListener implements CallbackRegistry.OtherListener {
    public final MembershipBaseGameJs js;

    public MembershipJsListener(MembershipBaseGameJs js) {
        this.js = js;
    }
}

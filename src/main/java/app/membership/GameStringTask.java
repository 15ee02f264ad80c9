/*
 * Runnable that passes its script to MembershipGameJsForGame.invokeJs for the given instance, so
 * the call happens on whatever thread runs it.
 */
package app.membership;

import com.cmcm.cmgame.membership.MembershipGameJsForGame;

public class GameStringTask implements Runnable {
    public final MembershipGameJsForGame instanceHolder;
    public final String script;

    public GameStringTask(MembershipGameJsForGame instanceHolder, String script) {
        this.instanceHolder = instanceHolder;
        this.script = script;
    }

    @Override
    public void run() {
        MembershipGameJsForGame.invokeJs(instanceHolder, script);
    }
}

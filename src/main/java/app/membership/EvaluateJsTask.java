/*
 * Runs a script in the game activity of a MembershipGameJsForGame. It checks the activity's
 * lifecycle first.
 */
package app.membership;

import com.cmcm.cmgame.membership.MembershipGameJsForGame;

public class EvaluateJsTask implements Runnable {
    public final MembershipGameJsForGame instanceHolder;
    public final String script;

    public EvaluateJsTask(MembershipGameJsForGame instanceHolder, String script) {
        this.instanceHolder = instanceHolder;
        this.script = script;
    }

    @Override
    public void run() {
        // Skips the call once the activity is destroyed or finishing, so a late post does not
        // reach a torn-down page.
        if (MembershipGameJsForGame.getActivity(instanceHolder).isDestroyed()
                || MembershipGameJsForGame.getActivity(instanceHolder).isFinishing()) {
            return;
        }
        MembershipGameJsForGame.getActivity(instanceHolder).evaluateJavascript(script);
    }
}

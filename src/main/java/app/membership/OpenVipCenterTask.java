/*
 * Opens the membership center from the game page for a given page id and source. It starts the
 * activity for a result with request code 520 and also puts 520 as result_js_key. The extras it
 * sets are the ones ActivityVipListener later reads back through getSource.
 */
package app.membership;

import android.content.Intent;
import android.util.Log;

import com.cmcm.cmgame.membership.MembershipCenterActivity;
import com.cmcm.cmgame.membership.MembershipGameJsForGame;

public class OpenVipCenterTask implements Runnable {
    public final MembershipGameJsForGame instanceHolder;
    public final int pageId;
    public final int source;

    public OpenVipCenterTask(MembershipGameJsForGame holder, int pageId, int source) {
        this.instanceHolder = holder;
        this.pageId = pageId;
        this.source = source;
    }

    @Override
    public void run() {
        // Returns when the host activity is null, destroyed or finishing, so a delayed run cannot
        // start an activity from a dead context.
        if (MembershipGameJsForGame.getActivity(instanceHolder) == null
                || MembershipGameJsForGame.getActivity(instanceHolder).isDestroyed()
                || MembershipGameJsForGame.getActivity(instanceHolder).isFinishing()) {
            return;
        }

        Log.d("MemberCenter", "forgame openVipCenter " + pageId + " " + source);
        Intent intent = new Intent(MembershipGameJsForGame.getActivity(instanceHolder), MembershipCenterActivity.class);
        intent.putExtra("result_js_key", 520);
        intent.putExtra("pageId", pageId);
        intent.putExtra("source", source);
        MembershipGameJsForGame.getActivity(instanceHolder).startActivityForResult(intent, 520);
    }
}

/*
 * Runnable that opens MembershipCenterActivity from the held activity whenever run executes.
 */
package app.membership;

import android.app.Activity;
import android.content.Intent;

import com.cmcm.cmgame.membership.BaseGameJs;
import com.cmcm.cmgame.membership.MembershipCenterActivity;

public class MembershipCenterLauncher implements Runnable {
    public final BaseGameJs js;
    public final Activity activity;
    public final int source;

    public MembershipCenterLauncher(BaseGameJs js, Activity activity, int source) {
        this.js = js;
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MembershipCenterActivity.class);
        // The caller's source is forwarded unchanged, and pageId is always 0.
        intent.putExtra("source", source);
        intent.putExtra("pageId", 0);
        activity.startActivity(intent);
    }
}

/*
 * Click handler on the remove-ad view. It opens the membership center with pageId 0 and the view's
 * own source, then reports event code 2 for that view. It uses the view's context without a
 * new-task flag.
 */
package app.membership.bridge.ad;

import android.content.Intent;
import android.view.View;

import com.cmcm.cmgame.membership.MembershipCenterActivity;
import com.cmcm.cmgame.membership.view.RemoveAdView;

public class RemoveAdClickListener implements View.OnClickListener {
    public final RemoveAdView removeAdView;

    public RemoveAdClickListener(RemoveAdView removeAdView) {
        this.removeAdView = removeAdView;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(removeAdView.getContext(), MembershipCenterActivity.class);
        intent.putExtra("pageId", 0);
        intent.putExtra("source", RemoveAdView.getSource(removeAdView));
        removeAdView.getContext().startActivity(intent);
        RemoveAdView.reportEventOf(removeAdView, (byte) 2);
    }
}

/*
 * Pay-aware WebView client for the membership center. Each time a page finishes, including
 * reloads, it posts a DelayedRevealRunnable on the activity's handler that refreshes the
 * activity's state 500 ms later.
 */
package app.membership;

import android.app.Activity;
import android.webkit.WebView;

import com.cmcm.cmgame.membership.MembershipCenterActivity;

public class MembershipWebViewClient extends PayWebViewClient {
    public final MembershipCenterActivity centerActivity;

    public MembershipWebViewClient(MembershipCenterActivity activity, Activity parent) {
        super(parent);
        centerActivity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        scheduleReveal();
    }

    public final void scheduleReveal() {
        centerActivity.handler.postDelayed(new DelayedRevealRunnable(MembershipWebViewClient.this), 500);
    }

}

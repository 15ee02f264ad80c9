// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): the membership centre web page ("pageId" and
// "source" extras). Membership cannot be bought here; the page only shows what the URL serves.
package com.cmcm.cmgame.membership;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.cmcm.cmgame.activity.WebPageActivity;

public class MembershipCenterActivity extends WebPageActivity {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static WebView getWebView(MembershipCenterActivity activity) {
        return activity.webView;
    }

    public static int getSource(MembershipCenterActivity activity) {
        return activity.getIntent().getIntExtra("source", 0);
    }

    /** The page is the whole screen, so the bar and loading views are the page itself. */
    public static View getNavBar(MembershipCenterActivity activity) {
        return activity.webView;
    }

    public static View getLoadingLayout(MembershipCenterActivity activity) {
        return new View(activity);
    }

    public static View getRefreshAnimView(MembershipCenterActivity activity) {
        return new View(activity);
    }

    public static void triggerRefreshState(MembershipCenterActivity activity) {
        activity.webView.setVisibility(View.VISIBLE);
    }

    public static void triggerLoading(MembershipCenterActivity activity) {
        activity.webView.setVisibility(View.VISIBLE);
    }

    /** Runs a script in the page, now or (post) on the next turn of the main loop. */
    public void postJs(final String js, boolean post) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(js, null);
            }
        };
        if (post) {
            handler.post(run);
        } else {
            run.run();
        }
    }

    public void refreshPage() {
        webView.reload();
    }
}

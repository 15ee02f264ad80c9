/*
 * Pull-to-refresh listener that loads the activity's base URL directly into its web view, instead
 * of going through an activity start method as the WebJS listener does.
 */
package app.ui.permission;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ResourceIds;

import com.jr.android.ui.web.WebWellaRexActivity;
import com.garnenix.x5webview.CompatWebView;

public final class WellaRexRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final WebWellaRexActivity activity;

    public WellaRexRefreshListener(WebWellaRexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        CompatWebView v = this.activity.findViewById(ResourceIds.progressWebView);
        // Without a web view nothing is loaded, and nothing here clears the spinner.
        if (v != null) {
            v.loadUrl(this.activity.getBaseUrl());
        }
    }
}

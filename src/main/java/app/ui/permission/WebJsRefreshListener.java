/*
 * Serves as both pull-to-refresh and click listener. Either way it calls the activity's start with
 * the base URL, so a refresh goes back to that URL.
 */
package app.ui.permission;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.web.WebJSActivity;

public final class WebJsRefreshListener implements SwipeRefreshLayout.OnRefreshListener, android.view.View.OnClickListener {

    public final WebJSActivity activity;

    public WebJsRefreshListener(WebJSActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        this.activity.start(this.activity.getBaseUrl());
    }

    /** The toolbar's refresh button does the same as pulling to refresh. */
    @Override
    public final void onClick(android.view.View view) {
        onRefresh();
    }
}

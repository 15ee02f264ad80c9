/*
 * Swipe-to-refresh handler that loads the activity's base URL into its web view instead of
 * reloading whatever page is currently shown.
 */
package app.auth;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ResourceIds;

import com.jr.android.ui.auth.TaoBaoAuthWebActivity;

import org.alnotia.core.widgets.ProgressWebView;

public final class WebRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TaoBaoAuthWebActivity activity;

    public WebRefreshListener(final TaoBaoAuthWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        final ProgressWebView webView = (ProgressWebView) activity.findViewById(ResourceIds.webView);
        webView.loadUrl(activity.getBaseUrl());
    }
}

/*
 * Swipe-to-refresh handler that reloads WebHDActivity's base URL in its web view. The refresh
 * spinner is stopped later, when HDWebViewClient.onPageFinished runs.
 */
package app.ui.permission;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.web.WebHDActivity;
import com.garnenix.x5webview.CompatWebView;
import com.tencent.smtt.sdk.WebView;

import app.ResourceIds;

public final class HDRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final WebHDActivity activity;

    public HDRefreshListener(WebHDActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onRefresh(){
        WebView web = (CompatWebView)this.activity.findViewById(ResourceIds.progressWebView);
        // If the web view is not in the layout, no load is started.
        if(web !=null){
            web.loadUrl(this.activity.getBaseUrl());
        }
    }
}

/*
 * Handles page-load callbacks for WebHDActivity's web view. When a page finishes, it stops the
 * pull-to-refresh spinner started by HDRefreshListener and hands the URL to the activity's parse
 * method. Navigation is logged but left to the web view, and load errors are only logged. An SSL
 * error cancels the load and sets the view to refuse mixed content.
 */
package app.ui.permission;

import android.graphics.Bitmap;
import android.os.Build;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.web.WebHDActivity;
import com.garnenix.x5webview.CompatWebView;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.alnotia.core.widgets.CompatSwipeRefreshLayout;

import app.ResourceIds;
import app.log.Logger2;

import kotlin.jvm.internal.Intrinsics;

public final class HDWebViewClient extends WebViewClient {

    public final WebHDActivity activity;

    public HDWebViewClient(WebHDActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Logger2.e("加载完成:" + url);
        // The layout may lack the refresh view, so the null check keeps page loads working without
        // it.
        SwipeRefreshLayout refreshLayout = (CompatSwipeRefreshLayout)this.activity.findViewById(ResourceIds.refreshLayout);
        if(refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // parse runs on every finished load, including reloads started by a swipe refresh.
        this.activity.parse(url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(request, "request");
        Intrinsics.checkParameterIsNotNull(error, "error");
        Logger2.e("onReceivedError");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(request, "request");
        String url;
        // Before Lollipop the request URL is not read, and the request's own string form is logged
        // instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            url = request.getUrl().toString();
            Intrinsics.checkExpressionValueIsNotNull(url, "request.url.toString()");
        } else {
            url = request.toString();
        }

        Logger2.e("重定向：" + url);
        // Returning false lets the web view load the URL itself rather than the app taking over
        // the navigation.
        return false;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        Intrinsics.checkParameterIsNotNull(error, "error");
        // Cancelling stops the page from loading over the failed certificate instead of going on.
        handler.cancel();
        Logger2.e("SSL加载错误");
        // From Lollipop on, the view's settings are switched so that insecure content is never
        // allowed inside secure pages on later loads.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            com.tencent.smtt.sdk.WebView webView = (CompatWebView)this.activity.findViewById(ResourceIds.progressWebView);
            if(webView != null) {
                WebSettings settings = webView.getSettings();
                if(settings != null) {
                    settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                }
            }

        }
    }
}

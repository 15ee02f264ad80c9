/*
 * Each starting or redirected URL goes to activity.parse so the activity can claim it; unclaimed
 * URLs load normally. A finished page clears the refreshLayout spinner, and load errors are only
 * logged. An SSL error cancels the load and then sets the web view to never allow mixed content.
 */
package app.ui.permission;

import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.jr.android.ui.web.WebWellaRexActivity;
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

/**
 * Web client for WebWellaRexActivity. It follows the same URL routing and spinner handling as
 * the WebJS client.
 */
public final class WellaRexViewClient extends WebViewClient {

    public final WebWellaRexActivity activity;

    public WellaRexViewClient(WebWellaRexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Ends the pull-to-refresh spinner for any finished page; a layout without refreshLayout
        // yields null and is skipped.
        super.onPageFinished(view, url);
        Logger2.e("onPageFinished:" + url);
        CompatSwipeRefreshLayout refresh =
                activity.findViewById(ResourceIds.refreshLayout);
        if (refresh != null) {
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // With no URL there is nothing to route, so neither parse nor super runs.
        if (url == null) {
            return;
        }
        // A claimed URL returns early without super.onPageStarted, so only unclaimed loads reach
        // the default handling and the log.
        if (activity.parse(url)) {
            return;
        }
        Logger2.e("未拦截，已加载onPageStarted " + url);
        super.onPageStarted(view, url, favicon);

    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Errors are logged only; no retry is made and the spinner is not reset here.
        Logger2.e("onReceivedError errorCode:" + error.getErrorCode() + " description:" + error.getDescription());

    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (handler != null) {
            handler.cancel();// 拒绝无效证书
        }

        Logger2.e("SSL加载错误");
        // The mixed-content setting needs API 21, hence this guard; on older devices only the
        // cancel and the log take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CompatWebView webView =
                    activity.findViewById(ResourceIds.progressWebView);
            if (webView != null) {
                WebSettings settings = webView.getSettings();
                if (settings != null) {
                    settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                }
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // From API 21 the request's own URL is used; below that, toString() of the request is
        // passed to parse instead.
        String url = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? request
                .getUrl().toString() : request.toString();
        Logger2.e("重定向：" + url);
        // Returning true tells the web view the URL was handled after the activity's stopLoading
        // runs; false lets the web view follow the redirect itself.
        if (activity.parse(url)) {
            activity.stopLoading();
            return true;
        }
        return false;
    }
}

/*
 * Web client for WebJSActivity. Both onPageStarted and shouldOverrideUrlLoading hand the URL to
 * activity.parse, and a true result means the activity has claimed it, so default handling is
 * skipped or the load is stopped. A finished page clears the swipe-refresh spinner, load errors
 * are only logged, and an SSL error cancels the load and forbids mixed content on the web view.
 */
package app.ui.permission;

import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.jr.android.ui.web.WebJSActivity;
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

public final class WebJsViewClient extends WebViewClient {

    public final WebJSActivity activity;

    public WebJsViewClient(WebJSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Logger2.e("onPageFinished:" + url);
        // Stops the spinner started by a pull; the null check covers a layout without
        // refreshLayout.
        CompatSwipeRefreshLayout refresh =
                activity.findViewById(ResourceIds.refreshLayout);
        if (refresh != null) {
            refresh.setRefreshing(false);
        }

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // A null URL skips both parse and the default handling.
        if (url == null) {
            return;
        }
        // When parse claims the URL, super is not called, so only unclaimed URLs are logged and
        // passed on.
        if (activity.parse(url)) {
            return;
        }
        Logger2.e("未拦截，已加载onPageStarted " + url);
        super.onPageStarted(view, url, favicon);

    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only logs; the page and the spinner are left as they are.
        Logger2.e("onReceivedError errorCode:" + error.getErrorCode() + " description:" + error.getDescription());

    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (handler != null) {
            handler.cancel();// 拒绝无效证书
        }

        Logger2.e("SSL加载错误");
        // setMixedContentMode exists only from API 21, hence the version check.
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
        // Below API 21 the request's toString() stands in for getUrl(), so parse receives whatever
        // text that gives.
        String url = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? request
                .getUrl().toString() : request.toString();
        Logger2.e("重定向：" + url);
        // Returning true keeps the web view from loading a URL that parse claimed, after the
        // activity's stopLoading runs; false lets it load normally.
        if (activity.parse(url)) {
            activity.stopLoading();
            return true;
        }
        return false;
    }
}

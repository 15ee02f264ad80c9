/*
 * Web view client for the activity's page that first offers each url to activity.parse; a true
 * result means the activity has taken the url. In onPageStarted a taken url skips the default
 * handling. In shouldOverrideUrlLoading a taken url stops the current load and keeps the web view
 * from loading it. Page errors are only logged. An SSL error cancels the load and sets the web
 * view's mixed content mode to never allow.
 */
package app.kfc.web;

import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.RequiresApi;

import app.ResourceIds;
import app.log.Logger2;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.index.kfc.KfcJSActivity;
import com.garnenix.x5webview.CompatWebView;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Lets the activity intercept urls it can handle itself.
 */
public final class KfcWebViewClient extends WebViewClient {
    public final KfcJSActivity activity;

    public KfcWebViewClient(KfcJSActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        Logger2.e("onPageFinished:" + url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        // A null url skips both parse and the default handling.
        if (url != null) {
            // false from parse means the activity did not take the url, so the default
            // onPageStarted runs.
            if (!this.activity.parse(url)) {
                Logger2.e("未拦截，已加载onPageStarted " + url);
                super.onPageStarted(webView, url, bitmap);
            }
        }

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(request, "request");
        Intrinsics.checkParameterIsNotNull(error, "error");
        // The error is only logged; nothing is shown to the user and nothing is retried.
        Logger2.e("onReceivedError errorCode:" + error.getErrorCode() + " description:" + error.getDescription());
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        if (handler != null) {
            // Cancelling refuses the certificate, so the page with the SSL error is not loaded.
            handler.cancel();
        }

        Logger2.e("SSL加载错误");
        // Mixed content settings exist only from API 21. The never-allow mode keeps later loads
        // from mixing http content into https pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CompatWebView compatWebView = (CompatWebView)this.activity.findViewById(ResourceIds.progressWebView);
            if (compatWebView != null) {
                WebSettings settings = compatWebView.getSettings();
                if (settings != null) {
                    settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                }
            }
        }

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(request, "request");
        String urlReq;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 the request's url is read; older versions fall back to
            // request.toString() as the url string.
            String url = request.getUrl().toString();
            Intrinsics.checkExpressionValueIsNotNull(url, "request.url.toString()");
            urlReq = url;
        } else {
            urlReq = request.toString();
        }

        Logger2.e("重定向：" + urlReq);

        // false lets the web view load the url itself; true, returned after stopLoading, means the
        // activity handled it.
        boolean ret = false;

        if (this.activity.parse(urlReq)) {
            this.activity.stopLoading();
            ret = true;
        }
        return ret;
    }
}

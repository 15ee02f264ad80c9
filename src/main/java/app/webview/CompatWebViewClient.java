/*
 * Web client for a CompatWebView. It logs page start, page finish and load errors under the view's
 * TAG, fires the view's load-end listener after each finished page, and routes URL loads first
 * through the view's override listener and then through compatJumpOther.
 */
package app.webview;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.garnenix.x5webview.CompatWebView;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public final class CompatWebViewClient extends WebViewClient {

    /**
     * Named the same as the callback parameters below. The code uses this.webView to reach the
     * CompatWebView and the bare name for the engine view.
     */
    public final CompatWebView webView;

    public CompatWebViewClient(CompatWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        // A null listener is skipped; otherwise it runs after the superclass has handled the
        // finished page.
        Function0<Unit> loadEndListener = this.webView.getLoadEndListener();
        if (loadEndListener != null) {
            loadEndListener.invoke();
        }

        Log.e(this.webView.getTAG(), "onPageFinished：" + s);
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        Log.e(this.webView.getTAG(), "onPageStarted：" + s);
        super.onPageStarted(webView, s, bitmap);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(request, "request");
        Intrinsics.checkParameterIsNotNull(error, "error");
        String url;
        // Below Lollipop, the request's toString() is logged in place of its URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            url = request.getUrl().toString();
        } else {
            url = request.toString();
        }
        Log.e(this.webView.getTAG(), "onReceivedError：" + url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(request, "request");
        String url;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            url = request.getUrl().toString();
            Intrinsics.checkExpressionValueIsNotNull(url, "request.url.toString()");
        } else {
            url = request.toString();
        }
        Log.e(this.webView.getTAG(), "shouldOverrideUrlLoading：" + url);
        // A true answer makes this method return false, letting the WebView load the url itself. A
        // false answer leaves the decision to compatJumpOther. With UrlNoOverride as the listener,
        // every url goes to compatJumpOther.
        boolean boo = this.webView.getShouldOverrideUrlLoadingListener().invoke(view, url);
        if (boo) {
            return false;
        }
        return this.webView.compatJumpOther(url);
    }
}

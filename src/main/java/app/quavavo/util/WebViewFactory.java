/*
 * Creates a web view that fills a FrameLayout and wraps it in a WebViewHost. The view comes from
 * X5Util when it provides one and is a platform WebView otherwise. On every call, wrapWebView also
 * records the wrapper's isX5() through X5Util.setMX5InitSuccess, so it should be given the view
 * that createWebView returned.
 */
package app.quavavo.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * 创建WebView，优先使用x5 webview.
 */
public class WebViewFactory {

    public static View createWebView(Context context) {
        // A null result selects the platform WebView path.
        View view = X5Util.getX5WebView(context);
        if (view != null) {
            view.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            WebView webView = new WebView(context);
            webView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view = webView;
        }

        return view;
    }


    public static WebViewHost wrapWebView(View webView) {
        WebViewHost wrapContainer = X5Util.getIWebView(webView);
        // The cast requires that a view X5Util cannot wrap is a platform WebView, as createWebView
        // produces.
        if (wrapContainer == null) {
            wrapContainer = new GameWebView((WebView) webView);
        }
        // Runs on both paths, so the most recently wrapped view decides the stored flag.
        X5Util.setMX5InitSuccess(wrapContainer.isX5());
        return wrapContainer;
    }
}

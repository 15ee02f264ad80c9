/*
 * Turns on JavaScript in the requesting view's settings and then leaves new-window creation to
 * CompatWebView's inherited chrome client.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.os.Message;

import com.garnenix.x5webview.CompatWebView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public final class CompatChromeClient extends CompatWebView.MyWebChromeClient {

    public final CompatWebView webView;

    /**
     * The superclass is an inner class, so webView.super() binds this client to the given
     * CompatWebView instance.
     */
    public CompatChromeClient(CompatWebView webView) {
        // the super class is an inner class of CompatWebView
        webView.super();
        this.webView = webView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // A null view or null settings skips the JavaScript step but still reaches the inherited
        // handling.
        if (view != null) {
            WebSettings settings = view.getSettings();
            if (settings != null) {
                settings.setJavaScriptEnabled(true);
            }
        }

        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

}

// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): shared base of the SDK's plain web pages (not an SDK
// class itself): shows the "key_target_url" extra in a WebView that fills the screen.
package com.cmcm.cmgame.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebPageActivity extends Activity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                onPageLoaded();
            }
        });
        setContentView(webView);
        String url = getIntent().getStringExtra("key_target_url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /** Called when the page has loaded. */
    protected void onPageLoaded() {
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}

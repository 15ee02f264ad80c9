/*
 * Shows a web page over a transparent background, with a loading panel displayed until
 * showWebContent swaps it for the page. onCreate finds the views and calls initWebView, which
 * loads the URL built from the intent extras, installs the clients and exposes a script bridge
 * named CommonGameJS. Through ResultCallback, onResult recolours the top bar and status bar from a
 * colour string and a theme name. The isPaused flag makes the WebView resume only after a matching
 * pause, and every resume also calls notifyPageActivated in the page.
 */
package com.cmcm.cmgame.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.game.LayoutIds;
import com.juzhe.www.R;
import app.game.ViewIds;
import app.membership.ResultCallback;
import app.ui.listener.TransparentGameJs;
import app.ui.listener.TransparentBackListener;
import app.ui.listener.TransparentChromeClient;
import app.ui.listener.TransparentWebViewClient;

public class TransparentWebViewActivity extends BaseActivity implements ResultCallback {
    public WebView webView;
    public TextView messageView;
    public View loadingLayout;

    // 顶部导航
    public View actionBar;
    public ImageView backButton;
    public View splitLine;
    public TextView titleView;

    public boolean isPaused = false;

    /**
     * Only the exact string "dark" counts as dark. It gives the light back icon, white title text
     * and a split line of white at 0x1A alpha (about 10%); anything else gives the dark icon,
     * black text and a 10% black line. A null color throws a NullPointerException, and
     * statusBarColor must be a form Color.parseColor accepts, such as "#FFFFFF", or it throws
     * IllegalArgumentException.
     */
    public static void applyTheme(String statusBarColor, String color,
                                  ImageView backButton, View actionBar,
                                  TextView titleView, View splitLine) {

        boolean isDark = color.equals("dark");

        backButton.setImageResource(isDark ? R.drawable.cmgame_sdk_navigation_back_btn_light : R.drawable.cmgame_sdk_navigation_back_btn_dark);
        actionBar.setBackgroundColor(Color.parseColor(statusBarColor));
        titleView.setTextColor(isDark ? Color.WHITE : Color.BLACK);
        splitLine.setBackgroundColor(Color.parseColor(isDark ? "#1Affffff" : "#1A000000"));
        actionBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.cmgame_sdk_activity_webview_transparent);

        // 网页
        webView = findViewById(ViewIds.web_view);
        // 网络加载页
        loadingLayout = findViewById(ViewIds.loading_layout);
        messageView = findViewById(ViewIds.txv_message);

        // 顶部导航
        actionBar = findViewById(ViewIds.cmgame_sdk_action_bar);
        backButton =  findViewById(ViewIds.navigation_back_btn);
        splitLine =  findViewById(ViewIds.viewSplitLine);
        titleView = findViewById(ViewIds.title_tv);

        initWebView();
    }

    public final void showWebContent() {
        loadingLayout.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    public void addJsBridge() {
        // Page scripts reach TransparentGameJs under the global name CommonGameJS.
        webView.addJavascriptInterface(new TransparentGameJs(this), "CommonGameJS");
    }

    public void initWebView() {
        backButton.setOnClickListener(new TransparentBackListener(this));
        webView.setBackgroundColor(Color.TRANSPARENT);
        showLoading();
        webView.loadUrl(getTargetUrl());
        webView.setWebViewClient(new TransparentWebViewClient(this));
        webView.setWebChromeClient(new TransparentChromeClient(this));

        WebSettings setting = webView.getSettings();
        // 允许使用js脚本
        setting.setJavaScriptEnabled(true);
        // 支持本地存储
        setting.setDomStorageEnabled(true);
        // 启用应用缓存
        setting.setAppCacheEnabled(true);
        // setSafeBrowsingEnabled exists only from API 26, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 26) {
            setting.setSafeBrowsingEnabled(false);
        }

        addJsBridge();
    }

    /**
     * Appends ?source=N only when the source extra is 0 or more, because the default of -1 means
     * none. For example, base U with source 3 gives U?source=3. A missing key_target_url becomes
     * the text "null" through string concatenation.
     */
    public String getTargetUrl() {
        int source = getIntent().getIntExtra("source", -1);
        return getIntent().getStringExtra("key_target_url") + (source > -1 ? "?source=" + source : "");
    }

    @Override
    public void onResult(String statusBarColor, String color) {
        applyTheme(statusBarColor, color, backButton, actionBar, titleView, splitLine);
        // The status bar uses the same rule as applyTheme, where only "dark" sets the dark flag.
        applyStatusBar(statusBarColor, color.equals("dark"));
    }

    public final void showLoading() {
        messageView.setText(R.string.cmgame_sdk_loading);
        loadingLayout.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the WebView in the layout while it loads, which GONE would not.
        webView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page's own history first and leaves the activity only when there
        // is no earlier page.
        if (webView.canGoBack()){
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records the pause so that onResume can resume the WebView only after a matching onPause.
        isPaused = true;
        if (webView != null){
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPaused){
            isPaused = false;
            if (webView != null){
                webView.onResume();
            }
        }
        if (webView != null){
            // Runs on every resume, including the first one after onCreate, so the page must
            // define notifyPageActivated or the call does nothing.
            webView.evaluateJavascript("javascript:"+"notifyPageActivated()",null);
        }
    }
}

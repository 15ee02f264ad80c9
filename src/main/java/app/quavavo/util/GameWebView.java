/*
 * Hosts an H5 game page in a platform WebView for a BaseH5GameActivity, behind the WebViewHost
 * interface. initView must run first: it creates the FirstPackage helper, installs the inner
 * client, registers the page's JS bridges and applies configureSettings. During a first open,
 * loadUrl and the client's shouldInterceptRequest both use that helper to load the page and serve
 * replacement responses. The client passes page start, finish and errors to the activity and the
 * error reporter, and it decides which navigations go ahead. destroyWebView sets webView to null,
 * and after that the null-checked methods do nothing.
 */
package app.quavavo.util;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import app.game.StringRes2;
import app.log.LogFacade;
import app.ui.listener.ErrorReporter;

import com.cmcm.cmgame.activity.BaseH5GameActivity;
import com.cmcm.cmgame.activity.GameJs;
import com.cmcm.cmgame.activity.RewardVideoJs;
import com.cmcm.cmgame.membership.MembershipGameJsForGame;

import java.util.HashMap;
import java.util.Map;

public class GameWebView implements WebViewHost {
    /**
     * Set to null by a successful destroyWebView. Most methods check it first, so calls made after
     * destruction are ignored.
     */
    public WebView webView;
    /**
     * Created in initView. The inner client also reads it through getHelper, so it is null until
     * initView has run.
     */
    public FirstPackage helper;

    public GameWebView(WebView webView) {
        this.webView = webView;
    }

    /**
     * Runs the given script text in the page. From KITKAT it uses evaluateJavascript with no
     * result callback, and older versions hand the same string to loadUrl. Any exception is
     * printed and dropped.
     */
    @Override
    public void androidCallJs(@NonNull String json) {
        LogFacade.debug("gamesdk_WebViewModule", "androidCallJs jsMethod: " + json);
        try {
            if (this.webView != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    this.webView.evaluateJavascript(json, null);
                } else {
                    this.webView.loadUrl(json);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View getWebView() {
        return webView;
    }

    /**
     * Sets up the view for game pages. JavaScript, DOM storage and databases are on, file access
     * is allowed but file URLs may not read other origins, pinch zoom works without on-screen
     * buttons, pages load with the default cache mode, and Safe Browsing is off from O.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    public final void configureSettings(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSaveFormData(true);
        webSettings.setSupportZoom(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // In compatibility mode an https page may load some http content, such as images, instead
        // of having all of it blocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setDefaultTextEncodingName("UTF-8");
        try {
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            // getFilesDir() is the files folder inside the app data dir, so its parent gives the
            // path dataDir/databases/. A null anywhere in this chain is caught: JavaScript and DOM
            // storage are already on, and only the database path stays unset.
            String databasePath = webView.getContext().getFilesDir().getParentFile().getPath();
            webSettings.setDatabasePath(new StringBuilder().append(databasePath).append("/databases/").toString());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        webSettings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        // Greater than HONEYCOMB means API 12 and up. This hides the zoom buttons, while
        // setBuiltInZoomControls below keeps pinch zoom working.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            webSettings.setDisplayZoomControls(false);
        }
        webSettings.setBuiltInZoomControls(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(false);
        }
    }

    /**
     * Order matters: the view is detached from its parent before loading stops and it is
     * destroyed. If getParent() returns null, the removeView call throws, the message is logged,
     * and webView stays set.
     */
    @Override
    public void destroyWebView() {
        String methodName = "destroyWebView";
        if (this.webView != null) {
            try {
                ((ViewGroup) this.webView.getParent()).removeView(this.webView);
                this.webView.stopLoading();
                this.webView.removeAllViews();
                // The ad config flag destroyas10 (default false) makes destroy() run on Android 10
                // and above as well. Below Q it always runs.
                boolean destroyas10 = AdConfigHelper.getAdConfigTyped("", "destroyas10", false, boolean.class).booleanValue();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || destroyas10) {
                    this.webView.destroy();
                }
                this.webView = null;
                LogFacade.debug("gamesdk_WebViewModule", methodName + " finish");
            } catch (Exception e) {
                e.printStackTrace();
                StringBuilder sb = new StringBuilder();
                sb.append(methodName);
                sb.append(" exception: ");
                sb.append(e.getMessage());
                LogFacade.debug("gamesdk_WebViewModule", sb.toString());
            }
        }
    }

    /**
     * Does nothing while webView is null. The bridge names RewardVideo, GameJs and GameVipJS are
     * the global objects that page scripts call. Settings are applied after the client and bridges
     * are in place.
     */
    @Override
    public void initView(BaseH5GameActivity baseH5GameActivity) {
        if (this.webView != null) {
            this.helper = new FirstPackage(baseH5GameActivity);
            this.webView.setLongClickable(true);
            this.webView.setScrollbarFadingEnabled(true);
            this.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            this.webView.setDrawingCacheEnabled(true);
            this.webView.setWebViewClient(new GameWebViewClient(baseH5GameActivity));
            this.webView.addJavascriptInterface(new RewardVideoJs(baseH5GameActivity).new RewardVideoJsInterface(), "RewardVideo");
            this.webView.addJavascriptInterface(new GameJs(baseH5GameActivity).new GameJsInterface(), "GameJs");
            this.webView.addJavascriptInterface(new MembershipGameJsForGame(baseH5GameActivity), "GameVipJS");
            configureSettings(this.webView);
        }
    }

    /**
     * On a first open (static sFirstOpen) with no update pending, the helper loads the URL and
     * receives this host. Otherwise the URL goes straight to the WebView. The helper is used
     * without a null check, so initView must have run before this call.
     */
    @Override
    public void loadUrl(String url) {
        if (FirstPackage.sFirstOpen && !this.helper.haveUpdate()) {
            this.helper.loadUrl(url, this);
            return;
        }
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.loadUrl(url);
        }
    }

    /**
     * Calls WebView.onPause by reflection. Any failure, including a null webView after destroy, is
     * printed and ignored.
     */
    @Override
    public void lowOnPause() {
        try {
            this.webView.getClass().getMethod("onPause").invoke(this.webView, new Object[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void lowOnResume() {
        try {
            this.webView.getClass().getMethod("onResume").invoke(this.webView, new Object[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pauseWebView() {
    }

    @Override
    public void reload() {
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.reload();
        }
    }

    /**
     * resumeTimers applies to every WebView in the process, not only this one.
     */
    @Override
    public void resumeWebview() {
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.onResume();
            this.webView.resumeTimers();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.setVisibility(visibility);
        }
    }

    @Override
    public boolean isX5() {
        return false;
    }

    /**
     * Static accessor used by the inner client. It returns null until initView has set the helper.
     */
    public static FirstPackage getHelper(GameWebView gameWebView) {
        return gameWebView.helper;
    }

    /**
     * An inner class so that it can reach the outer host's helper. The activity it holds receives
     * every page event and supplies the game name used in error reports.
     */
    class GameWebViewClient extends WebViewClient {
        public BaseH5GameActivity activity;

        public GameWebViewClient(BaseH5GameActivity baseH5GameActivity) {
            this.activity = baseH5GameActivity;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            LogFacade.debug("gamesdk_WebViewClientN", "onPageStarted");
            super.onPageStarted(webView, url, bitmap);
            // The activity is told about the page only after the default handling has run.
            this.activity.onWebViewPageStarted(url);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            this.activity.onWebViewPageFinished(url);
        }

        /**
         * Logs the URL, error code and description on M and later, or only the URL on Lollipop
         * through L MR1. In every case it then notifies the activity and reports the error with
         * the game's display name.
         */
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            String methodName = "onReceivedError";
            LogFacade.debug("gamesdk_WebViewClientN", methodName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StringBuilder sb = new StringBuilder();
                sb.append(methodName);
                sb.append(" request url: ");
                sb.append(webResourceRequest.getUrl().toString());
                sb.append(" code: ");
                sb.append(webResourceError.getErrorCode());
                sb.append(" desc: ");
                sb.append(webResourceError.getDescription());
                LogFacade.info("gamesdk_WebViewClientN", sb.toString());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(methodName);
                sb2.append(" request url: ");
                sb2.append(webResourceRequest.getUrl().toString());
                LogFacade.info("gamesdk_WebViewClientN", sb2.toString());
            }
            this.activity.onWebViewReceivedError();
            ErrorReporter.reportResourceError(webResourceRequest, webResourceError, this.activity.getGameNameShow(), false);
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            ErrorReporter.reportHttpError(webResourceRequest, webResourceResponse, this.activity.getGameNameShow(), false);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            LogFacade.debug("gamesdk_WebViewClientN", "onReceivedSslError");
            // The default implementation cancels the load on certificate errors.
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            // Reporting comes after super, so the certificate error is still reported even though
            // the load was cancelled.
            ErrorReporter.reportSslError(webView, sslError, this.activity.getGameNameShow(), false);
        }

        /**
         * Asks the helper for a replacement response only during a first open with the helper
         * present. A request without a URL, or a null answer from the helper, falls back to the
         * default, and the default lets the WebView fetch the resource itself.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            if (webResourceRequest == null || webResourceRequest.getUrl() == null) {
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }
            if (!FirstPackage.sFirstOpen || GameWebView.getHelper(GameWebView.this) == null) {
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }
            WebResourceResponse interceptResponse = GameWebView.getHelper(GameWebView.this).getInterceptResponse(webResourceRequest.getUrl().toString());
            if (interceptResponse != null) {
                return interceptResponse;
            }
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
            return super.shouldInterceptRequest(webView, url);
        }

        /**
         * Returning true keeps the WebView from navigating on its own. Each branch either hands
         * the URL elsewhere, drops it, or loads it again in this view itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            StringBuilder sb = new StringBuilder();
            sb.append("shouldOverrideUrlLoading url: ");
            sb.append(url);
            Log.i("gamesdk_WebViewClientN", sb.toString());
            if (url.startsWith("weixin://")) {
                return weixinPay(url);
            }
            // A URL that does not start with http is dropped, because returning true without
            // loading blocks it. For example, tel:123 goes nowhere.
            if (!url.startsWith("http") && !url.startsWith("https")) {
                return true;
            }
            Map<String, String> hashMap = new HashMap<>();
            // URLs containing wx.tenpay.com are loaded with a Referer header taken from the
            // h5pay_url preference, or its literal default when the preference is unset. All other
            // http URLs are loaded again plainly in the same view.
            if (url.contains("wx.tenpay.com")) {
                hashMap.put("Referer", SpHelper.getString("h5pay_url", "https://h5pay.example"));
                webView.loadUrl(url, hashMap);
            } else {
                webView.loadUrl(url);
            }
            return true;
        }

        private boolean weixinPay(String url) {
            BaseH5GameActivity baseH5GameActivity = this.activity;
            if (baseH5GameActivity == null || baseH5GameActivity.isFinishing() || this.activity.isDestroyed()) {
                return true;
            }
            try {
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } catch (Exception unused) {
                // The activity is checked again before the dialog is built, because showing a
                // dialog needs a live activity.
                BaseH5GameActivity baseH5GameActivity3 = this.activity;
                if (baseH5GameActivity3 == null || baseH5GameActivity3.isFinishing() || this.activity.isDestroyed()) {
                    return true;
                }
                new AlertDialog.Builder(this.activity).setTitle(StringRes2.cmgame_sdk_pay_title).setMessage(StringRes2.cmgame_sdk_membership_failed_no_wx_install).setPositiveButton(android.R.string.ok, new DismissOnClickListener(this)).create().show();
                return true;
            }
        }
    }
}

// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): base of the H5 game pages. It shows the page of
// gameUrl in a plain WebView; the "more" panel is the app's GameMoreDialog, whose bind row opens the game account's phone
// login; ads, sharing, feedback and the quit dialog are not available, so those actions close the page or do nothing.
package com.cmcm.cmgame.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.game.quit.dialog.GameMoreDialog;
import app.ui.listener.LoginActionCallbackAlt;

public class BaseH5GameActivity extends BaseActivity {
    public static final String TAG = "gamesdk_h5game";

    /** The web page a game runs in. */
    public interface WebHost {
        void loadUrl(String url);

        void reload();

        void androidCallJs(String js);

        View getWebView();

        void setVisibility(int visibility);

        void destroy();
    }

    /** WebHost over the platform WebView; page events go back to the activity. */
    static class SystemWebHost implements WebHost {
        private WebView webView;

        SystemWebHost(final BaseH5GameActivity activity) {
            webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    activity.onWebViewPageStarted(url);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    activity.onWebViewPageFinished(url);
                }
            });
        }

        @Override
        public void loadUrl(String url) {
            if (webView != null && url != null) {
                webView.loadUrl(url);
            }
        }

        @Override
        public void reload() {
            if (webView != null) {
                webView.reload();
            }
        }

        @Override
        public void androidCallJs(String js) {
            if (webView != null) {
                webView.evaluateJavascript(js, null);
            }
        }

        @Override
        public View getWebView() {
            return webView;
        }

        @Override
        public void setVisibility(int visibility) {
            if (webView != null) {
                webView.setVisibility(visibility);
            }
        }

        @Override
        public void destroy() {
            if (webView != null) {
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
                webView.destroy();
                webView = null;
            }
        }
    }

    public Context context;
    public WebHost webViewHost;
    public ImageView loadingImage;
    public String gameUrl;
    public String gameName;
    public String gameId;
    public int gameIdServer;
    public String gameVersion;
    public String gameCategoryType;
    public String menuStyle;
    public boolean haveSetState;
    public String lastUrl;
    public String finishedGameId;
    public boolean pendingPhoneLogin;
    public boolean startedPayActivity;
    public boolean errorAreaShown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
    }

    /** Puts the web page (under everything) and the loading image (over it) into the content view. */
    @Override
    public void initView() {
        FrameLayout content = findViewById(android.R.id.content);
        webViewHost = new SystemWebHost(this);
        content.addView(webViewHost.getWebView(), 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingImage = new ImageView(this);
        loadingImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        loadingImage.setVisibility(View.GONE);
        content.addView(loadingImage, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void onInitDone() {
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public String getGameNameShow() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setRequestFailed(boolean requestFailed) {
    }

    /** Shows or hides the error state: the page is hidden while it is shown. */
    public void showErrorArea(boolean show) {
        errorAreaShown = show;
        if (webViewHost != null) {
            webViewHost.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public void evaluateJavascript(String js) {
        if (webViewHost != null) {
            webViewHost.androidCallJs(js);
        }
    }

    public void reload() {
        if (webViewHost != null) {
            webViewHost.reload();
        }
    }

    public void onWebViewPageStarted(String url) {
    }

    public void onWebViewPageFinished(String url) {
    }

    public void onWebViewReceivedError() {
        showErrorArea(true);
    }

    public void onRefreshBtnClick() {
        reload();
    }

    /** Feedback is not available: nothing happens. */
    public void onFeedbackBtnClick() {
        Log.i(TAG, "feedback not available");
    }

    public void onCloseBtnClick() {
        quitGame();
    }

    /** The "more" panel of the game; its bind row opens the game account's phone login. */
    public void showMoreListDialog(int from) {
        GameMoreDialog dialog = new GameMoreDialog(this, gameId, from);
        dialog.setListener(new LoginActionCallbackAlt(this));
        dialog.show();
    }

    /** There is no quit dialog. */
    public boolean isQuitDialogIsShowing() {
        return false;
    }

    public void handleBackKey() {
        quitGame();
    }

    public void quitGame() {
        finish();
    }

    /** Reward ads never fill: the page is told at once that no ad could be shown. */
    public void showRewardAd() {
        evaluateJavascript("javascript:onAdShowFailed()");
    }

    public void reloadWhenAccountSwitched() {
        reload();
    }

    public void remindGameTokenRefreshFailed() {
        finish();
    }

    public void releaseResources() {
        if (webViewHost != null) {
            webViewHost.destroy();
            webViewHost = null;
        }
    }

    /** Sharing is not available: the page is told the share did not happen. */
    public static void requestShare(BaseH5GameActivity activity, boolean fromMenu) {
        activity.evaluateJavascript("javascript:onShareSuccess(false)");
    }

    @Override
    public void onBackPressed() {
        handleBackKey();
    }

    @Override
    protected void onDestroy() {
        releaseResources();
        super.onDestroy();
    }
}

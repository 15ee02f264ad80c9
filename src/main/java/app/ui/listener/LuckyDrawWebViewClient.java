/*
 * WebViewClient for the lucky-draw page. It notifies LuckyDrawActivity whenever a page finishes
 * loading and logs resource errors.
 */
package app.ui.listener;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import app.log.LogFacade;
import com.cmcm.cmgame.activity.LuckyDrawActivity;

/**
 * 抽奖页的 {@link WebViewClient}：页面加载完成后通知 LuckyDrawActivity；接收到错误时打印日志。
 */
public class LuckyDrawWebViewClient extends WebViewClient {
    public final LuckyDrawActivity activity;

    public LuckyDrawWebViewClient(LuckyDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The URL is not checked, so each finished page load reaches onPageLoaded.
        LuckyDrawActivity.onPageLoaded(activity);
    }

    @Override
    @RequiresApi(api = 23)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This overload exists only from API 23, so older devices never call it. The super call
        // keeps the default handling before the description is logged.
        super.onReceivedError(view, request, error);
        LogFacade.error("gamesdk_LuckyDraw", "onReceivedError: " + error.getDescription());
    }
}

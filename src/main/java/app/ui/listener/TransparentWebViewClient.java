/*
 * Web view client for TransparentWebViewActivity. When a page finishes loading, it asks the
 * activity to show its web content. Resource errors are only logged with their description, and
 * nothing here checks for them before the content is shown.
 */
package app.ui.listener;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cmcm.cmgame.activity.TransparentWebViewActivity;

import app.log.LogFacade;

public class TransparentWebViewClient extends WebViewClient {
  public TransparentWebViewClient(TransparentWebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageFinished(WebView webView, String url) {
    activity.showWebContent();
  }

  @Override
  public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    LogFacade.error("TransprntWebActivity", "onReceivedError: " + error.getDescription());
  }

  public final TransparentWebViewActivity activity;
}

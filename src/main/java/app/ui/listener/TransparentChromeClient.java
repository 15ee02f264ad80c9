/*
 * Chrome client that logs each page title and copies it into the activity's title view. A title
 * starting with http is skipped. A null or empty title still passes, which clears the shown title.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.cmcm.cmgame.activity.TransparentWebViewActivity;

import app.log.LogFacade;

public class TransparentChromeClient extends WebChromeClient {
  public TransparentChromeClient(TransparentWebViewActivity activity) {
    this.activity = activity;
  }

  public void onReceivedTitle(WebView view, String title) {
    LogFacade.debug("TransprntWebActivity", "onReceivedTitle: " + title);
    // Titles that are just the page URL are not shown
    if (TextUtils.isEmpty(title) || !title.startsWith("http"))
      activity.titleView.setText(title);
  }

  public final TransparentWebViewActivity activity;
}

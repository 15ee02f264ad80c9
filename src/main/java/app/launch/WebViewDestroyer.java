/*
 * Runnable that destroys the fragment's web view. It looks up the progressWebView under the
 * fragment's root view and calls destroy() on it, and does nothing when the view is not found.
 */
package app.launch;

import app.ResourceIds;

import com.jr.android.ui.WebFragment;
import com.garnenix.x5webview.CompatWebView;
import com.tencent.smtt.sdk.WebView;

public final class WebViewDestroyer implements Runnable {
    public WebViewDestroyer(WebFragment webFragment) {
        this.fragment = webFragment;
    }

    @Override
    public final void run() {
        WebView compatWebView = (CompatWebView) this.fragment.getView().findViewById(ResourceIds.progressWebView);
        if (compatWebView != null) {
            compatWebView.destroy();
        }
    }

    public final WebFragment fragment;
}

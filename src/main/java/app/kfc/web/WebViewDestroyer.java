/*
 * No-argument function that finds the activity's web view by ResourceIds.progressWebView and
 * destroys it, returning Unit as Kotlin's Function0 requires.
 */
package app.kfc.web;

import app.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.index.kfc.KfcJSActivity;
import com.garnenix.x5webview.CompatWebView;

public final class WebViewDestroyer extends Lambda implements Function0 {
    public final KfcJSActivity activity;

    public WebViewDestroyer(KfcJSActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.destroyWebView();
        return Unit.INSTANCE;
    }

    public final void destroyWebView() {
        CompatWebView webView = (CompatWebView)activity.findViewById(ResourceIds.progressWebView);
        // If the view cannot be found, nothing is destroyed and no error is raised.
        if (webView != null) {
            webView.destroy();
        }

    }
}

/*
 * No-argument Kotlin function that finds WebHDActivity's web view by its layout id and destroys
 * it, releasing the view once the caller is done with the page.
 */
package app.ui.permission;

import com.jr.android.ui.web.WebHDActivity;
import com.garnenix.x5webview.CompatWebView;
import com.tencent.smtt.sdk.WebView;

import app.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HDDestroyWebAction extends Lambda implements Function0 {

    public final WebHDActivity activity;

    public HDDestroyWebAction(WebHDActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.destroyWebView();
        return Unit.INSTANCE;
    }

    public final void destroyWebView() {
        WebView webView = (CompatWebView)this.activity.findViewById(ResourceIds.progressWebView);
        // If the view is not in the layout, findViewById returns null and nothing is destroyed.
        if(webView != null){
            webView.destroy();
        }
    }
}

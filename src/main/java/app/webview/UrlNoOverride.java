/*
 * Function2 that returns false for any view and url, shared through the single INSTANCE. Null
 * arguments still throw from the intrinsic checks before false is returned.
 */
package app.webview;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.tencent.smtt.sdk.WebView;

public final class UrlNoOverride extends Lambda implements Function2 {
    public final static UrlNoOverride INSTANCE=new UrlNoOverride();

    public UrlNoOverride() {
        super(2);
    }

    // Function2 entry point
    @Override
    public Object invoke(Object view, Object url) {
        // The boolean result is boxed to Boolean to satisfy the generic Function2 signature.
        return this.invoke((WebView) view, (String) url);
    }

    public final boolean invoke(WebView webView, String url) {
        Intrinsics.checkParameterIsNotNull(webView, "webView");
        Intrinsics.checkParameterIsNotNull(url, "url");
        return false;
    }
}

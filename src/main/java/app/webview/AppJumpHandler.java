/*
 * Handles a request to open another app for a url. For type "other", it shows a confirmation
 * dialog whose message is webView.getAppName(url), and OtherAppClickListener opens the url once
 * the user confirms. Any other type calls goOtherApp at once, with no dialog.
 */
package app.webview;

import android.app.AlertDialog;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.garnenix.x5webview.CompatWebView;

public final class AppJumpHandler extends Lambda implements Function2 {
    public final CompatWebView webView;
    public final Context context;

    public AppJumpHandler(CompatWebView webView,Context context) {
        super(2);
        this.webView = webView;
        this.context=context;
    }

    // Function2 entry point
    @Override
    public Object invoke(Object var1, Object var2) {
        // Arguments that are not Strings throw ClassCastException here; null ones throw from the
        // checks below. Unit is returned as Function2 requires.
        this.invoke((String) var1, (String) var2);
        return Unit.INSTANCE;
    }

    public final void invoke(String url, String type) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(type, "type");
        // Only the exact string "other" is compared, case-sensitively; every other type skips the
        // dialog.
        if (Intrinsics.areEqual(type, "other")) {
            (new AlertDialog.Builder(context)).setMessage(webView.getAppName(url)).setTitle("应用跳转").setPositiveButton("确定", new OtherAppClickListener(this, url)).show();
        } else {
            webView.goOtherApp(url);

        }

    }
}

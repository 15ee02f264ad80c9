/*
 * No-argument callback that destroys the WebJSActivity's web view, looked up by the
 * progressWebView id, and returns Unit.
 */
package app.ui.permission;

import app.ResourceIds;

import com.jr.android.ui.web.WebJSActivity;
import com.garnenix.x5webview.CompatWebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebJsDestroyAction extends Lambda implements Function0 {

    public final WebJSActivity activity;

    public WebJsDestroyAction(WebJSActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        destroyWebView();
        return Unit.INSTANCE;
    }

    public final void destroyWebView() {
        CompatWebView v = this.activity.findViewById(ResourceIds.progressWebView);
        // The lookup gives null when the id is not in the activity's layout, and then nothing is
        // destroyed.
        if (v != null) {
            v.destroy();
        }
    }
}

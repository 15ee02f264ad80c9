/*
 * No-argument callback that destroys the WebWellaRexActivity's web view, found by the
 * progressWebView id, and returns Unit.
 */
package app.ui.permission;

import app.ResourceIds;

import com.jr.android.ui.web.WebWellaRexActivity;
import com.garnenix.x5webview.CompatWebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WellaRexDestroyAction extends Lambda implements Function0 {

    public final WebWellaRexActivity activity;

    public WellaRexDestroyAction(WebWellaRexActivity activity) {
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
        // If the id is not found in the activity, the call does nothing.
        if (v != null) {
            v.destroy();
        }
    }
}

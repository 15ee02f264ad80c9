/*
 * Wraps WebWellaRexActivity.requestCameraPermission as a no-argument Kotlin function, so code that
 * expects a Function0 can start the camera permission request.
 */
package app.ui.permission;

import com.jr.android.ui.web.WebWellaRexActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FastActivityAction extends Lambda implements Function0 {

    public final WebWellaRexActivity activity;

    public FastActivityAction(WebWellaRexActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.requestCamera();
        return Unit.INSTANCE;
    }

    public final void requestCamera() {
        this.activity.requestCameraPermission();
    }

}

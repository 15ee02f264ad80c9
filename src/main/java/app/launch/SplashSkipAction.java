/*
 * Function0 that SplashAdListener schedules when no ad arrives. When invoked it calls go() on that
 * listener's launcher activity, and invoke() returns Unit.
 */
package app.launch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashSkipAction extends Lambda implements Function0 {
    public SplashSkipAction(SplashAdListener splashAdListener) {
        super(0);
        this.listener = splashAdListener;
    }

    public final void invokeVoid() {
        this.listener.activity.go();
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final SplashAdListener listener;
}

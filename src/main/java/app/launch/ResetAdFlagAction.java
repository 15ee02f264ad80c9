/*
 * Function0 that sets MainActivity's isExit flag back to false each time it is invoked; invoke()
 * runs this and returns Unit for the Function0 contract.
 */
package app.launch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.MainActivity;

public final class ResetAdFlagAction extends Lambda implements Function0 {
    public ResetAdFlagAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    public final void invokeVoid() {
        this.activity.isExit = false;
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final MainActivity activity;
}

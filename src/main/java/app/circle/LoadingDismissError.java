/*
 * A two-argument Kotlin callback that takes an int code and a Throwable, ignores both, and only
 * dismisses the loading dialog of the owner's fragment.
 */
package app.circle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoadingDismissError extends Lambda implements Function2 {
    public final SavePicListAction owner;

    public LoadingDismissError(SavePicListAction owner) {
        super(2);
        this.owner = owner;
    }

    public Object invoke(Object code, Object error) {
        this.invoke(((Number) code).intValue(), (Throwable) error);
        return Unit.INSTANCE;
    }

    public final void invoke(int code, Throwable error) {
        this.owner.fragment.getLoadingDialog().dismiss();
    }
}

/*
 * Handles the result of a cache clean on the about screen. A true result shows a success toast and
 * false shows a failure toast; the loading dialog is dismissed in both cases.
 */
package app.about;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AboutCleanCacheCallback extends Lambda implements Function1 {

    /**
     * The listener whose owner's activity receives the toast and owns the loading dialog.
     */
    public final DebugCheckedChangeListener owner;

    public AboutCleanCacheCallback(DebugCheckedChangeListener owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1) {
        // Unboxes the argument, so a null or non-Boolean value throws before any toast is shown.
        invoke(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean isClean) {
        if (isClean) {
            owner.owner.activity.toast("全部清理了");
        } else {
            owner.owner.activity.toast("清理失败");
        }

        owner.owner.activity.getLoadingDialog().dismiss();
    }
}

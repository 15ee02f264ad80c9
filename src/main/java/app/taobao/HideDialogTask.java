/*
 * Kotlin no-argument function that hides the loading dialog; TaobaoCallback schedules it to run
 * after a delay.
 */
package app.taobao;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideDialogTask extends Lambda implements Function0 {
    public final TaobaoCallback callback;

    public HideDialogTask(TaobaoCallback callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        hideDialog();
        return Unit.INSTANCE;
    }

    public final void hideDialog() {
        // The view is looked up through the presenter when the task runs, not when the task is
        // built.
        TaobaoView view = this.callback.presenter.getView();
        view.hideDialog();
    }
}

/*
 * Adapts a Kotlin no-argument function to a PopupWindow dismiss listener, running the action each
 * time the popup is dismissed.
 */
package app.home.widgets;

import android.widget.PopupWindow;

import kotlin.jvm.functions.Function0;

public final class DismissCallback implements PopupWindow.OnDismissListener {
    public final Function0 action;

    public DismissCallback(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onDismiss() {
        this.action.invoke();
    }
}

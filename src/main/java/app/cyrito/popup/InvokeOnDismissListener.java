/*
 * Forwards the popup's dismiss event to the caller's no-argument callback; CompositeFilterPopup
 * registers it as its dismiss hook, so each close reaches that callback.
 */
package app.cyrito.popup;

import android.widget.PopupWindow;

import kotlin.jvm.functions.Function0;

/**
 * 内联：弹窗关闭后通知调用方。
 */
public final class InvokeOnDismissListener implements PopupWindow.OnDismissListener {
    public final Function0 dismissListener;

    public InvokeOnDismissListener(Function0 dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public final void onDismiss() {
        dismissListener.invoke();
    }
}

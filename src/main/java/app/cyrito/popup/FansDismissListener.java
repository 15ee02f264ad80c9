/*
 * Passes the popup's dismiss event on to a Kotlin no-argument callback, calling it once for each
 * onDismiss the window delivers.
 */
package app.cyrito.popup;

import android.widget.PopupWindow;

import kotlin.jvm.functions.Function0;

/**
 * 内联：弹窗关闭后通知调用方。
 */
public final class FansDismissListener implements PopupWindow.OnDismissListener {
    public final Function0 dismissListener;

    public FansDismissListener(Function0 dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public final void onDismiss() {
        dismissListener.invoke();
    }
}

/*
 * Backdrop click handler for CompositeFilterPopup: it closes the popup and then invokes the
 * caller's dismiss callback directly, in that order.
 */
package app.cyrito.popup;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DismissOnClickListener implements View.OnClickListener {
    public final CompositeFilterPopup it;
    public final Function0 dismissListener;

    public DismissOnClickListener(CompositeFilterPopup it, Function0 dismissListener) {
        this.it = it;
        this.dismissListener = dismissListener;
    }

    @Override
    public final void onClick(View view) {
        it.dismiss();
        dismissListener.invoke();
    }
}

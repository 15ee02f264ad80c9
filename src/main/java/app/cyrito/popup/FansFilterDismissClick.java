package app.cyrito.popup;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Tapping the backdrop dismisses the popup; its OnDismissListener then calls the dismiss callback.
 */
public final class FansFilterDismissClick implements View.OnClickListener {
    public final FansFilterPopup it;
    public final Function0 dismissListener;

    public FansFilterDismissClick(FansFilterPopup it, Function0 dismissListener) {
        this.it = it;
        this.dismissListener = dismissListener;
    }

    @Override
    public final void onClick(View view) {
        it.dismiss();
    }
}

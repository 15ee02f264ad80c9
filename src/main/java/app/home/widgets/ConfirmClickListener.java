/*
 * Passes the popup's current goods and date selections to an optional confirm callback, then
 * dismisses the popup, which happens even when no callback is set.
 */
package app.home.widgets;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class ConfirmClickListener implements View.OnClickListener {
    public final OrderFilterPopWindow popup;
    public final Function2 onConfirm;

    public ConfirmClickListener(OrderFilterPopWindow popup, Function2 onConfirm) {
        this.popup = popup;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onClick(View view) {
        if (this.onConfirm != null) {
            this.onConfirm.invoke(this.popup.getGoodsSelect(), this.popup.getDateSelect());
        }
        this.popup.dismiss();
    }
}

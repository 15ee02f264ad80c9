/*
 * Click handler that fills the amount field with the whole available balance.
 */
package app.ui.withdraw;

import android.view.View;

import app.ResourceIds;

import com.jr.android.ui.tiXian.WithdrawActivity;

import org.alnotia.core.widgets.EditTextClear;

public final class AllAmountClickListener implements View.OnClickListener {

    public AllAmountClickListener(final WithdrawActivity activity) {
        this.activity = activity;
    }

    /**
     * setText runs the field's TextWatchers, so the new amount is validated; the cursor then moves
     * to the end of the text.
     */
    @Override
    public final void onClick(final View it) {
        ((EditTextClear) activity.findViewById(ResourceIds.valueEtc)).setText(activity.getMoney());
        ((EditTextClear) activity.findViewById(ResourceIds.valueEtc)).setSelection(((EditTextClear) activity.findViewById(ResourceIds.valueEtc)).length());
    }

    public final WithdrawActivity activity;
}

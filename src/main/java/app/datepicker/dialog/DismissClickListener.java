/*
 * Closes the DatePicker's selector dialog on click without calling onDateSelected, so no selection
 * is reported.
 */
package app.datepicker.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final DatePicker holder;

    @Override
    public final void onClick(View view) {
        DatePicker.access$getSelectorDialog$p(this.holder).dismiss();
    }

    public DismissClickListener(DatePicker datePicker) {
        this.holder = datePicker;
    }
}

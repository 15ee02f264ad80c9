/*
 * Applies the year chosen on the roller to the picker's calendar, then has the picker rebuild its
 * month column.
 */
package app.datepicker.dialog;

import org.alnotia.core.widgets.RollView;

public final class YearSelectListener implements RollView.OnSelectListener {
    public final DatePicker holder;

    @Override
    public final void onSelect(String str) {
        // Calendar field 1 is YEAR. Text that is not an integer throws a NumberFormatException
        // before anything changes.
        this.holder.calendar.set(1, Integer.parseInt(str));
        this.holder.updateMonths();
    }

    public YearSelectListener(DatePicker datePicker) {
        this.holder = datePicker;
    }
}

/*
 * Applies the day chosen on the day roller to the picker's calendar, then has the picker rebuild
 * its hour column.
 */
package app.datepicker.dialog;

import org.alnotia.core.widgets.RollView;

public final class DaySelectListener implements RollView.OnSelectListener {
    public final DatePicker holder;

    @Override
    public final void onSelect(String str) {
        // Calendar field 5 is DAY_OF_MONTH. Text that does not parse as an integer throws a
        // NumberFormatException.
        this.holder.calendar.set(5, Integer.parseInt(str));
        this.holder.updateHours();
    }

    public DaySelectListener(DatePicker datePicker) {
        this.holder = datePicker;
    }
}

/*
 * Applies the hour chosen on the roller to the picker's calendar, then has the picker rebuild its
 * minute column.
 */
package app.datepicker.dialog;

import org.alnotia.core.widgets.RollView;

public final class HourSelectListener implements RollView.OnSelectListener {
    public final DatePicker holder;

    @Override
    public final void onSelect(String str) {
        // Calendar field 11 is HOUR_OF_DAY, so the roller text is read as an hour from 0 to 23.
        this.holder.calendar.set(11, Integer.parseInt(str));
        this.holder.updateMinutes();
    }

    public HourSelectListener(DatePicker datePicker) {
        this.holder = datePicker;
    }
}

/*
 * Applies the month chosen on the roller to the picker's calendar, then rebuilds the day column.
 */
package app.datepicker.dialog;

import org.alnotia.core.widgets.RollView;

public final class MonthSelectListener implements RollView.OnSelectListener {
    public final DatePicker holder;

    @Override
    public final void onSelect(String str) {
        // The day is set to 1 first, so moving from day 31 to a 30-day month stays in that month
        // instead of rolling over.
        this.holder.calendar.set(5, 1);
        // The roller text is 1-based and Calendar.MONTH is 0-based, so a "3" is stored as 2.
        this.holder.calendar.set(2, Integer.parseInt(str) - 1);
        this.holder.updateDays();
    }

    public MonthSelectListener(DatePicker datePicker) {
        this.holder = datePicker;
    }
}

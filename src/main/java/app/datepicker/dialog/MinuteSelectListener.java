/*
 * Writes the minute chosen on the roller into the picker's calendar; no other column is refreshed
 * afterwards.
 */
package app.datepicker.dialog;

import org.alnotia.core.widgets.RollView;

public final class MinuteSelectListener implements RollView.OnSelectListener {
    public final DatePicker holder;

    @Override
    public final void onSelect(String str) {
        // Calendar field 12 is MINUTE.
        this.holder.calendar.set(12, Integer.parseInt(str));
    }

    public MinuteSelectListener(DatePicker datePicker) {
        this.holder = datePicker;
    }
}

/*
 * Deferred call that makes the picker rebuild its minute column through updateMinutes when it
 * runs.
 */
package app.datepicker.dialog;

public final class HourRunnable implements Runnable {
    public final DatePicker holder;

    @Override
    public final void run() {
        this.holder.updateMinutes();
    }

    public HourRunnable(DatePicker datePicker) {
        this.holder = datePicker;
    }
}

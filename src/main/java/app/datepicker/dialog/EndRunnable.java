/*
 * Deferred call that refreshes the picker's hour column through updateHours when it runs.
 */
package app.datepicker.dialog;

public final class EndRunnable implements Runnable {
    public final DatePicker holder;

    @Override
    public final void run() {
        this.holder.updateHours();
    }

    public EndRunnable(DatePicker datePicker) {
        this.holder = datePicker;
    }
}

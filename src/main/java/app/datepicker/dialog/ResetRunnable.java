/*
 * Deferred call that makes the picker rebuild its day column through updateDays when it runs.
 */
package app.datepicker.dialog;

public final class ResetRunnable implements Runnable {
    public final DatePicker holder;

    @Override
    public final void run() {
        this.holder.updateDays();
    }

    public ResetRunnable(DatePicker datePicker) {
        this.holder = datePicker;
    }
}

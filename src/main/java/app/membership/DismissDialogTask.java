/*
 * Runnable that calls onPayLaunched on its GpayDialogClient when run.
 */
package app.membership;

public class DismissDialogTask implements Runnable {
    public final GpayDialogClient holder;

    public DismissDialogTask(GpayDialogClient holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.onPayLaunched();
    }
}

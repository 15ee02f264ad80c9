/*
 * Negative button handler for the load-failure dialog built by UiUpdateRunnable; any click
 * finishes that runnable's activity.
 */
package app.ui.listener;

import android.content.DialogInterface;

public class QuitGameClickListener implements DialogInterface.OnClickListener {


    public final UiUpdateRunnable dialogTask;

    public QuitGameClickListener(UiUpdateRunnable uiUpdateRunnable) {
        this.dialogTask = uiUpdateRunnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialogTask.activity.finish();
    }
}

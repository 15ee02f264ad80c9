/*
 * Positive button handler for the load-failure dialog built by UiUpdateRunnable; a click restarts
 * loading in that runnable's H5PayGameActivity by calling startLoading with true.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.cmcm.cmgame.activity.H5PayGameActivity;

public class RetryGameClickListener implements DialogInterface.OnClickListener {


    public final UiUpdateRunnable dialogTask;

    public RetryGameClickListener(UiUpdateRunnable uiUpdateRunnable) {
        this.dialogTask = uiUpdateRunnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        H5PayGameActivity.startLoading(this.dialogTask.activity, true);
    }
}

/*
 * Runnable that shows the load-failure dialog for an H5PayGameActivity, with a retry button wired
 * to RetryGameClickListener and a quit button wired to QuitGameClickListener.
 */
package app.ui.listener;

import android.app.AlertDialog;
import android.util.Log;

import com.cmcm.cmgame.activity.H5PayGameActivity;

import app.game.StringRes2;

public class UiUpdateRunnable implements Runnable {

    public final H5PayGameActivity activity;

    public UiUpdateRunnable(H5PayGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
        builder.setMessage(StringRes2.cmgame_sdk_loading_fail_title);
        builder.setPositiveButton(StringRes2.cmgame_sdk_retry_game, new RetryGameClickListener(this));
        builder.setNegativeButton(StringRes2.cmgame_sdk_quit_game, new QuitGameClickListener(this));
        // The dialog is built first but shown only while the activity is neither destroyed nor
        // finishing, since showing it on a window that is going away can throw.
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            Log.i("gamesdk_h5paygame", "showLoadingFailDialog");
            builder.show();
        }
    }
}

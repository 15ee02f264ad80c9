/*
 * Click handler bound to one AlertDialog that dismisses it. The owning FeedBackWebActivity is kept
 * alongside the dialog.
 */
package app.ui.listener;

import android.app.AlertDialog;
import android.view.View;

import com.cmcm.cmgame.activity.FeedBackWebActivity;

/**
 * 点击时关闭对话框。
 */
public class DismissDialogListener implements View.OnClickListener {
    public final FeedBackWebActivity activity;
    public final AlertDialog dialog;

    public DismissDialogListener(FeedBackWebActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissing closes only the dialog, and the activity stays open.
        dialog.dismiss();
    }
}

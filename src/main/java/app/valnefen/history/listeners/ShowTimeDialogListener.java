/*
 * Click listener that shows the time selector dialog. It asks the history activity for that dialog
 * on each click.
 */
package app.valnefen.history.listeners;

import android.view.View;

import com.jr.android.ui.valnefen.history.ADHistoryActivity;

public final class ShowTimeDialogListener implements View.OnClickListener {
    public final ADHistoryActivity activity;

    public ShowTimeDialogListener(ADHistoryActivity act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getSelectorTimeDialog().show();
    }
}

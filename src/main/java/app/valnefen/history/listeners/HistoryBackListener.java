/*
 * Click listener that passes a view's click to the history activity's onBackPressed, so tapping
 * the view acts like the system back key.
 */
package app.valnefen.history.listeners;

import android.view.View;

import com.jr.android.ui.valnefen.history.ADHistoryActivity;

public final class HistoryBackListener implements View.OnClickListener {
    public final ADHistoryActivity activity;

    public HistoryBackListener(ADHistoryActivity act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}

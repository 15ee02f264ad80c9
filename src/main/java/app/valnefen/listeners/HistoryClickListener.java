/*
 * Opens ADHistoryActivity with a type argument of 0 and a date string.
 */
package app.valnefen.listeners;

import android.view.View;

import com.jr.android.ui.valnefen.ValneFenActivity;
import com.jr.android.ui.valnefen.history.ADHistoryActivity;

import app.filter.DateUtils;

// 兑换历史
public final class HistoryClickListener implements View.OnClickListener {
    public final ValneFenActivity activity;

    public HistoryClickListener(ValneFenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The date from beforeDayToDate(-1) is turned into text with the getYMD pattern, and that
        // text is what the history screen receives.
        String s = DateUtils.INSTANCE.toStr(
                DateUtils.INSTANCE.beforeDayToDate(-1), DateUtils.INSTANCE.getYMD()
        );
        ADHistoryActivity.Companion.navigation(activity, 0, s);
    }
}

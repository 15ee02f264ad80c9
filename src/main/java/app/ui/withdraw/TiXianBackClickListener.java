/*
 * Click listener that runs the first withdrawal screen's normal back handling, as if the system
 * Back key had been pressed.
 */
package app.ui.withdraw;

import android.view.View;

import com.jr.android.ui.tiXian.TiXanActivityFirst;

public final class TiXianBackClickListener implements View.OnClickListener {

    public TiXianBackClickListener(final TiXanActivityFirst activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View it) {
        activity.onBackPressed();
    }

    public final TiXanActivityFirst activity;
}

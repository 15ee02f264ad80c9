/*
 * Makes a click on the bound view act as the back key by calling onBackPressed on the activity
 * given at construction.
 */
package app.datepicker.bind.activity;

import android.view.View;

import org.alnotia.core.base.activities.ThemeActivity;

public final class BackClickListener implements View.OnClickListener {
    public final ThemeActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public BackClickListener(ThemeActivity themeActivity) {
        this.activity = themeActivity;
    }
}

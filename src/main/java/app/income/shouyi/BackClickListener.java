/*
 * Click listener that forwards every click, whatever the view, to the held activity's
 * onBackPressed, so that view behaves like the system back key.
 */
package app.income.shouyi;

import android.view.View;

import com.jr.android.ui.shouYi.ShouYiActivity;

public final class BackClickListener implements View.OnClickListener {
    public final ShouYiActivity activity;

    public BackClickListener(ShouYiActivity shouYiActivity) {
        this.activity = shouYiActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}

/*
 * Forwards every click on its view to the stored activity's onBackPressed, so that view acts as a
 * back button; the clicked view itself is ignored.
 */
package app.jhs.listeners;

import android.view.View;

import com.jr.android.ui.common.jhs.JHSMainActivity;

public final class BackClickListener implements View.OnClickListener {
    public final JHSMainActivity activity;

    public BackClickListener(JHSMainActivity jHSMainActivity) {
        this.activity = jHSMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}

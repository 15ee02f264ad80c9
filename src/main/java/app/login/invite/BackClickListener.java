/*
 * Forwards a click on the view it is attached to into the activity's own back handling, so the
 * button behaves like the system Back key.
 */
package app.login.invite;

import android.view.View;

import com.jr.android.ui.login.BindInviteCodeActivity;

public final class BackClickListener implements View.OnClickListener {
    public final BindInviteCodeActivity activity;

    public BackClickListener(BindInviteCodeActivity bindInviteCodeActivity) {
        this.activity = bindInviteCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}

/*
 * Click handler that ends the auth web activity with finish, the same action as the cancel and
 * finish handlers.
 */
package app.auth;

import android.view.View;

import com.jr.android.ui.auth.TaoBaoAuthWebActivity;

public final class AuthCloseClickListener implements View.OnClickListener {
    public final TaoBaoAuthWebActivity activity;

    public AuthCloseClickListener(final TaoBaoAuthWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

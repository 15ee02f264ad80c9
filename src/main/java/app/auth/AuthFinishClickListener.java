/*
 * Click handler that ends the auth web activity with finish, bypassing the back-press path used by
 * the back handler.
 */
package app.auth;

import android.view.View;

import com.jr.android.ui.auth.TaoBaoAuthWebActivity;

public final class AuthFinishClickListener implements View.OnClickListener {
    public final TaoBaoAuthWebActivity activity;

    public AuthFinishClickListener(final TaoBaoAuthWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

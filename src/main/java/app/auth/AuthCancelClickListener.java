/*
 * Click handler that closes the auth web activity directly with finish, without going through its
 * back-press handling.
 */
package app.auth;

import android.view.View;

import com.jr.android.ui.auth.TaoBaoAuthWebActivity;

public final class AuthCancelClickListener implements View.OnClickListener {
    public final TaoBaoAuthWebActivity activity;

    public AuthCancelClickListener(final TaoBaoAuthWebActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

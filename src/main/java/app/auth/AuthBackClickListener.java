/*
 * Click handler that sends a click on the auth web screen to the activity's back-press handling
 * rather than closing the activity outright.
 */
package app.auth;

import android.view.View;

import com.jr.android.ui.auth.TaoBaoAuthWebActivity;

public final class AuthBackClickListener implements View.OnClickListener {
    public final TaoBaoAuthWebActivity activity;

    public AuthBackClickListener(final TaoBaoAuthWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.onBackPressed();
    }
}

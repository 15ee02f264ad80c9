/*
 * Click handler on the auth status screen. It sends the simple class name of the auth web activity
 * as a one-element event through the shared event bus, then closes the status activity.
 */
package app.auth;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.auth.AuthStatusActivity;
import com.jr.android.ui.auth.TaoBaoAuthWebActivity;

import app.event.EventBus;

public final class AuthOpenClickListener implements View.OnClickListener {
    public final AuthStatusActivity activity;

    public AuthOpenClickListener(final AuthStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final EventBus eventBus = EventBus.INSTANCE;
        String[] args = new String[1];
        // The event value comes from the class's simple name, so renaming that class changes what
        // receivers get.
        final String simpleName = TaoBaoAuthWebActivity.class.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "TaoBaoAuthWebActivity::class.java.simpleName");
        args[0] = simpleName;
        eventBus.send(args);
        activity.finish();
    }
}

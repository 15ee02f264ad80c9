/*
 * Kotlin one-argument function object that, given a view, makes the activity hosting the held
 * XGListPlusFragment handle a back press, as a click handler would.
 */
package app.ui.index.xg.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.index.xg.XGListPlusFragment;

import org.jetbrains.annotations.NotNull;

public final class BackPressAction
extends Lambda
implements Function1 {

    public final void invoke(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");

        // A fragment not attached to an activity gives null here, and the branch turns that into a
        // NullPointerException instead of skipping the back press.
        ComponentActivity activity = fragment.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        activity.onBackPressed();
    }

    /**
     * Untyped entry point: casts the argument to View and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public BackPressAction(XGListPlusFragment xGListPlusFragment) {
        super(1);
        this.fragment = xGListPlusFragment;
    }

    public final XGListPlusFragment fragment;
}

/*
 * Shared singleton listener for checked changes. It only asserts that the button is non-null and
 * tests whether the change came from a press. In either case it returns without changing any
 * state.
 */
package app.setting.address.callbacks;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public static final NoOpCheckedChangeListener INSTANCE = new NoOpCheckedChangeListener();
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Intrinsics.checkExpressionValueIsNotNull(compoundButton, "compoundButton");
        if (!compoundButton.isPressed()) {
            return;
        }
    }
}

/*
 * Shared INSTANCE of a checked-change listener whose callback does nothing, for buttons whose
 * toggle needs no immediate reaction.
 */
package app.douyin.hot.listeners;

import android.widget.CompoundButton;

public final class NoOpCheckedListener2 implements CompoundButton.OnCheckedChangeListener {

    public static final NoOpCheckedListener2 INSTANCE = new NoOpCheckedListener2();

    public NoOpCheckedListener2() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isSelected) {
    }
}

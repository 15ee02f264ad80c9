/*
 * Checked-change listener with an empty body, exposed as the INSTANCE singleton so one object can
 * serve any number of buttons.
 */
package app.douyin.hot.listeners;

import android.widget.CompoundButton;

public final class NoOpCheckedListener3 implements CompoundButton.OnCheckedChangeListener {

    public static final NoOpCheckedListener3 INSTANCE = new NoOpCheckedListener3();

    public NoOpCheckedListener3() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isSelected) {
    }
}

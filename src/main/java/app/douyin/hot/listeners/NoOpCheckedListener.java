/*
 * Checked-change listener with an empty body, shared through the INSTANCE singleton, so toggling a
 * bound button triggers nothing extra.
 */
package app.douyin.hot.listeners;

import android.widget.CompoundButton;

public final class NoOpCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public static final NoOpCheckedListener INSTANCE = new NoOpCheckedListener();

    public NoOpCheckedListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isSelected) {
    }
}

/*
 * Shared stateless checkbox listener that ignores every change, for places that need a listener
 * but no effect.
 */
package app.goods.share;

import android.widget.CompoundButton;

public final class NoopCheckListener implements CompoundButton.OnCheckedChangeListener {
    public static final NoopCheckListener INSTANCE = new NoopCheckListener();

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {}
}

/*
 * Click listener that ignores every click, shared through one stateless INSTANCE.
 */
package app.ui.withdraw;

import android.view.View;

public final class NoopClickListener implements View.OnClickListener {
    public static final NoopClickListener INSTANCE = new NoopClickListener();

    @Override
    public final void onClick(final View it) {}

}

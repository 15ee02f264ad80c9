/*
 * Singleton one-argument callback that does nothing with the MenuModel it receives and returns
 * Unit; its untyped invoke casts first, so any other argument type throws ClassCastException.
 */
package app.cyrito.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.jr.android.newModel.MenuModel;

public final class NoopMenuItemCallback extends Lambda implements Function1 {
    public static final NoopMenuItemCallback INSTANCE = new NoopMenuItemCallback();

    public NoopMenuItemCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        invoke((MenuModel) it);
        return Unit.INSTANCE;
    }

    public final void invoke(MenuModel it) {}
}

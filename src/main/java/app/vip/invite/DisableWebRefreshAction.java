/*
 * Stateless callback, shared through INSTANCE, that turns off pull-to-refresh on the fragment it
 * is given. The position argument is unused, and the fragment must be a WebFragment or the cast
 * throws ClassCastException.
 */
package app.vip.invite;

import androidx.fragment.app.Fragment;

import com.jr.android.ui.WebFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DisableWebRefreshAction extends Lambda implements Function2 {
    public static final DisableWebRefreshAction INSTANCE = new DisableWebRefreshAction();

    public DisableWebRefreshAction() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke(((Number) o).intValue(), (Fragment) o1);
        return Unit.INSTANCE;
    }

    public final void invoke(int position, Fragment fragment) {
        ((WebFragment) fragment).refreshEnable(false);
    }
}

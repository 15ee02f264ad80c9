/*
 * Shared two-argument callback that turns refreshing off on a fragment by calling
 * refreshEnable(false). The index argument is unboxed but never used.
 */
package app.vip.invite;

import androidx.fragment.app.Fragment;

import com.jr.android.ui.WebFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class WebFragmentRefreshDisabler extends Lambda implements Function2 {

    public static final WebFragmentRefreshDisabler INSTANCE = new WebFragmentRefreshDisabler();

    public WebFragmentRefreshDisabler() {
        super(2);
    }

    @Override
    public Object invoke(Object index, Object fragment) {
        invoke(((Number) index).intValue(), (Fragment) fragment);
        return Unit.INSTANCE;
    }

    /**
     * The cast requires every fragment passed in to be a WebFragment; any other type throws
     * ClassCastException, and null fails the check first.
     */
    public final void invoke(int index, @NotNull Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        ((WebFragment) fragment).refreshEnable(false);
    }
}

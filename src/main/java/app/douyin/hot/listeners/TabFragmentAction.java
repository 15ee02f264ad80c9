/*
 * Two-argument callback run with a tab key and the fragment for that tab. It tells the fragment to
 * act on that key's index within the activity's tabs, passed as a string.
 */
package app.douyin.hot.listeners;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.douyin.hot.DYHotActivity;
import com.jr.android.ui.douyin.hot.DYHotListFragment;

public final class TabFragmentAction extends Lambda implements Function2 {

    public final DYHotActivity activity;

    public TabFragmentAction(DYHotActivity dYHotActivity) {
        super(2);
        this.activity = dYHotActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke(((Number) obj).intValue(), (Fragment) obj2);
        return Unit.INSTANCE;
    }

    /**
     * For example, if key 7 is the third entry in getTabs, the fragment receives "2". A fragment
     * that is not a DYHotListFragment throws ClassCastException.
     */
    public final void invoke(int i, Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        ((DYHotListFragment) fragment).action(String.valueOf(this.activity.getTabs().indexOfKey(i)));
    }
}

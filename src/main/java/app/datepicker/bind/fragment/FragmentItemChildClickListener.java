/*
 * Routes child-view clicks in a quick list fragment's rows to a three-argument callback with the
 * view, position and item. The item is read from the fragment's current adapter at click time.
 */
package app.datepicker.bind.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.alnotia.core.base.fragments.QuickListFragment;

public final class FragmentItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final QuickListFragment fragment;
    public final Function3 listener;

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Function3 function3 = this.listener;
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        Integer valueOf = Integer.valueOf(i);
        // Unlike the activity handler, there is no early return for a position without an item, so
        // a null item throws a NullPointerException instead of being skipped.
        Object item = this.fragment.getAdapter().getItem(i);
        if (item != null) {
            function3.invoke(view, valueOf, item);
        } else {
            Intrinsics.throwNpe();
        }
    }

    public FragmentItemChildClickListener(QuickListFragment quickListFragment, Function3 function3) {
        this.fragment = quickListFragment;
        this.listener = function3;
    }
}

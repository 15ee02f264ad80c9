/*
 * Pairs a view holder with a two-argument callback, so a click on a view wired to this listener
 * reports the clicked view together with the holder fixed at construction. click is the hook this
 * BaseClickListener subclass overrides.
 */
package app.core.base;

import android.view.View;

import app.core.widget.listener.BaseClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.alnotia.core.base.BaseMultiAdapter;

public final class ViewHolderClickListener extends BaseClickListener {
    public final Function2<? super View, ? super BaseMultiAdapter.BaseViewHolder, Unit> callback;
    public final BaseMultiAdapter.BaseViewHolder viewHolder;

    @Override
    public void click(View view) {
        // A null view throws here, before the callback runs.
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.callback.invoke(view, this.viewHolder);
    }

    public ViewHolderClickListener(BaseMultiAdapter.BaseViewHolder baseViewHolder, Function2<? super View, ? super BaseMultiAdapter.BaseViewHolder, Unit> function2) {
        this.viewHolder = baseViewHolder;
        this.callback = function2;
    }
}

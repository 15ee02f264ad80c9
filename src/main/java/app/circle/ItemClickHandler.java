/*
 * A three-argument Kotlin function used as an item click handler: given the clicked view, its
 * position and an item string, it opens SelectorAndShowActivity for that one item, started from
 * the activity of the adapter's outer fragment. holder and bean are stored but not read here.
 */
package app.circle;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jr.android.model.ExplosiveProductsModel;
import com.jr.android.ui.circle.CircleItemFragment1;

import org.alnotia.core.base.BaseAdapter;
import org.alnotia.core.common.selectorimg.photoandselectorshow.SelectorAndShowActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickHandler extends Lambda implements Function3 {
    public final void invoke(View view, int position, String item) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(item, "item");
        SelectorAndShowActivity.Companion companion = SelectorAndShowActivity.Companion;
        // The activity comes from the adapter's this$0; if it is null, throwNpe stops the click
        // with a NullPointerException.
        FragmentActivity activity = this.adapter.this$0.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        // The item is wrapped in a one-element array, so only the clicked item is shown and
        // position plays no part.
        companion.startAction(activity, view, new String[]{item});
    }

    @Override
    public Object invoke(Object view, Object position, Object item) {
        this.invoke((View)view, ((Number)position).intValue(), (String)item);
        return Unit.INSTANCE;
    }

    public ItemClickHandler(CircleItemFragment1.Adapter adapter, BaseAdapter.BaseViewHolder holder, ExplosiveProductsModel.DataBean bean) {
        // 3 is the arity passed to Lambda, matching Function3.
        super(3);
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    public final CircleItemFragment1.Adapter adapter;
    public final BaseAdapter.BaseViewHolder holder;
    public final ExplosiveProductsModel.DataBean bean;
}

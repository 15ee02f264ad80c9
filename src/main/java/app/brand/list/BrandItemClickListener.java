/*
 * Three-argument Kotlin lambda used as the brand list's item-click handler. It opens the brand
 * details screen for the tapped item, using the fragment's context. The view is only null-checked
 * and the position is not used.
 */
package app.brand.list;

import android.content.Context;
import android.view.View;

import com.jr.android.newModel.BrandListModel;
import com.jr.android.ui.brand.BrandFragment;
import com.jr.android.ui.brandDetails.BrandDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrandItemClickListener extends Lambda implements Function3 {
    public final BrandFragment fragment;

    @Override
    public Object invoke(Object view, Object position, Object itemData) {
        // Untyped Function3 entry point: it casts each argument and returns Unit, and an argument
        // of the wrong type throws ClassCastException.
        this.invoke((View)view, ((Number)position).intValue(), (BrandListModel.DataBeanX.DataBean)itemData);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, int position, BrandListModel.DataBeanX.DataBean itemData) {
        Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(itemData, "itemData");
        BrandDetailsActivity.Companion navigator = BrandDetailsActivity.Companion;
        Context context = this.fragment.getContext();
        // A fragment with no context makes the click throw a NullPointerException instead of
        // navigating.
        if(context == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        // The item's id is turned into a string with toString() before it reaches the details
        // screen.
        navigator.action(context, itemData.id.toString());
    }

    public BrandItemClickListener(BrandFragment fragment) {
        super(3);
        this.fragment = fragment;
    }
}

/*
 * Copies a tapped order's id to the clipboard from the order list and confirms with a "copied"
 * toast. The view argument is only null-checked and the position is unused; the id comes from the
 * item data.
 */
package app.order.callbacks;

import android.content.Context;
import android.view.View;

import app.filter.ClipboardUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.model.OrderModel;
import com.jr.android.ui.order.OrderListFragment;

public final class CopyOrderIdHandler extends Lambda implements Function3 {
    public final OrderListFragment fragment;

    public CopyOrderIdHandler(OrderListFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        // The position is unboxed from any Number and the third argument is cast to the order item
        // type. An argument of the wrong type throws ClassCastException.
        invoke((View) first, ((Number) second).intValue(), (OrderModel.DataBean.ItemsBean) third);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, int position, OrderModel.DataBean.ItemsBean itemData) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(itemData, "itemData");
        Context context = this.fragment.getContext();
        // The fragment's context is null while it is not attached. In that case nothing is copied
        // and no toast appears.
        if (context != null) {
            ClipboardUtils clipboard = ClipboardUtils.INSTANCE;
            Intrinsics.checkExpressionValueIsNotNull(context, "this");
            String orderId = itemData.order_id;
            // A null order_id fails this check with an exception before anything reaches the
            // clipboard.
            Intrinsics.checkExpressionValueIsNotNull(orderId, "itemData.order_id");
            clipboard.copyTxt(context, orderId);
            this.fragment.toast("复制成功");
        }

    }
}

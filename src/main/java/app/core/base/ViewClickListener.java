/*
 * A click listener for a child view inside an adapter item: click passes the clicked view and the
 * holder it was built with to clickAction, which is left to find the position itself.
 */
package app.core.base;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.core.widget.listener.BaseClickListener;

import org.alnotia.core.base.BaseAdapter;

/**
 * adapter 里面的子view点击事件
 */
public final class ViewClickListener extends BaseClickListener {

    public final BaseAdapter.BaseViewHolder viewHolder;
    public final Function2 clickAction;


    public ViewClickListener(BaseAdapter.BaseViewHolder viewHolder, Function2 clickAction) {
        this.viewHolder = viewHolder;
        this.clickAction = clickAction;
    }

    @Override
    public void click(View view) {
        // A null view throws before clickAction runs.
        Intrinsics.checkParameterIsNotNull(view, "view");
        (this.clickAction).invoke(view, this.viewHolder);
    }
}

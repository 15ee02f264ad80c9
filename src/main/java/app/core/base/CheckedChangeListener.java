package app.core.base;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import org.alnotia.core.base.BaseAdapter;

/**
 * 子item的 selectView
 * 选择事件
 */

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * The listener is read from the adapter on every change, so setting it later still takes
     * effect.
     */
    public final BaseAdapter adapter;
    public final BaseAdapter.BaseViewHolder viewHolder;

    public CheckedChangeListener(BaseAdapter adapter, BaseAdapter.BaseViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Can be NO_POSITION (-1) while the holder is detached or during a layout change; the
        // change is then ignored because there is no item to report.
        int position = this.viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Function4 it = adapter.mOnCheckedChangedListener;
        if (null != it) {
            Intrinsics.checkExpressionValueIsNotNull(buttonView, "buttonView");
            Object object = adapter.getItem(position);
            if (null == object) {
                // A null item throws NullPointerException instead of reaching the callback.
                Intrinsics.throwNpe();
            }
            it.invoke(buttonView, isChecked, position, object);
        }
    }
}

/*
 * Forwards a compound button's checked change to the adapter's checkChangeListener callback,
 * together with the holder's adapter position and the item at that position. The adapter and
 * holder are fixed at construction, so each instance reports for one bound row.
 */
package app.core.base;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import org.alnotia.core.base.BaseMultiAdapter;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final BaseMultiAdapter adapter;
    public final BaseMultiAdapter.BaseViewHolder holder;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int adapterPosition = this.holder.getAdapterPosition();
        // A holder without an adapter position (-1) has no item to report.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // The callback is optional; when none is set the change is dropped before the item is
        // looked up.
        Function4<CompoundButton, Boolean, Integer, Object, Unit> checkChangeListener = this.adapter.checkChangeListener;
        if (checkChangeListener != null) {
            Intrinsics.checkExpressionValueIsNotNull(compoundButton, "buttonView");
            Object item = this.adapter.getItem(adapterPosition);
            if (item != null) {
                checkChangeListener.invoke(compoundButton, isChecked, adapterPosition, item);
                return;
            }
            // Reached only when getItem returns null for a valid position; the callback is skipped
            // and a NullPointerException is thrown instead.
            Intrinsics.throwNpe();
        }
    }

    public CheckChangeListener(BaseMultiAdapter baseMultiAdapter, BaseMultiAdapter.BaseViewHolder baseViewHolder) {
        this.adapter = baseMultiAdapter;
        this.holder = baseViewHolder;
    }
}

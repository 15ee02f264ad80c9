/*
 * Turns item clicks from a quick adapter into calls of a three-argument callback with the clicked
 * view, position and item. Clicks are throttled through the lastClickTime field on the
 * BaseMultiAdapter, so listeners that share that adapter share one 300 ms window.
 */
package app.core.base;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.alnotia.core.base.BaseMultiAdapter;

public final class ItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    public final BaseMultiAdapter adapter;
    public final Function3 listener;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        BaseMultiAdapter obj = this.adapter;
        // Ignore clicks that come within 300 ms of the last handled one
        if (currentTimeMillis - obj.lastClickTime > ((long) 300)) {
            // A position with no item ends the click without updating lastClickTime, so the next
            // click is not throttled.
            if (obj.getItem(i) == null) {
                return;
            }
            Function3 function3 = this.listener;
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            Integer valueOf = Integer.valueOf(i);
            Object item = this.adapter.getItem(i);
            if (item != null) {
                function3.invoke(view, valueOf, item);
                // The timestamp is stored only after the callback returns. For example, with the
                // last handled click at 1000 ms, a click at 1250 ms gives 250, which is not above
                // 300, so it is ignored.
                this.adapter.lastClickTime = currentTimeMillis;
                return;
            }
            Intrinsics.throwNpe();
        }
    }

    public ItemClickListener2(BaseMultiAdapter baseMultiAdapter, Function3 function3) {
        this.adapter = baseMultiAdapter;
        this.listener = function3;
    }
}

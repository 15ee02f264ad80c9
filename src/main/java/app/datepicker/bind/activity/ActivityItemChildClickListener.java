/*
 * Routes child-view clicks in a quick list activity's rows to a three-argument callback with the
 * view, position and item. The item is read from the activity's current adapter at click time, not
 * from the adapter passed to the handler.
 */
package app.datepicker.bind.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.alnotia.core.base.activities.QuickListActivity;

public final class ActivityItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final QuickListActivity activity;
    public final Function3 listener;

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // A position with no item ends the click silently. The item is then fetched a second time
        // for the callback, so a null on that second read throws a NullPointerException.
        if (this.activity.getAdapter().getItem(i) == null) {
            return;
        }
        Function3 function3 = this.listener;
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        Integer valueOf = Integer.valueOf(i);
        Object item = this.activity.getAdapter().getItem(i);
        if (item != null) {
            function3.invoke(view, valueOf, item);
        } else {
            Intrinsics.throwNpe();
        }
    }

    public ActivityItemChildClickListener(QuickListActivity quickListActivity, Function3 function3) {
        this.activity = quickListActivity;
        this.listener = function3;
    }
}

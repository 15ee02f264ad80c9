/*
 * Drives a timed feed of log entries for the activity. Each tick inserts the next entry from the
 * model's log_list at the top of the adapter. Entries whose type is not 1 also appear in the top
 * banner. When onAccept is called, the dmRv list is hidden.
 */
package app.valnefen.yyy.ads;

import android.view.View;

import app.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.model.YYYModel;
import com.jr.android.ui.valnefen.yyy.YYYActivity;

import lib.core.async.listener.Consumer;

import org.alnotia.core.widgets.RecyclerViewX;

public final class CountdownConsumer implements Consumer {
    public final IntegralListCallback owner;
    public final YYYModel model;

    public CountdownConsumer(IntegralListCallback owner, YYYModel model){
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onNext(Object value) {
        this.onNext(((Number)value).longValue());
    }

    public void onAccept(long value) {
        RecyclerViewX dmRv = (RecyclerViewX)this.owner.activity.findViewById(ResourceIds.dmRv);
        Intrinsics.checkExpressionValueIsNotNull(dmRv, "dmRv");
        dmRv.setVisibility(View.GONE);
    }

    @Override
    public void onAccept(Object o) {
        this.onAccept(((Number)o).longValue());
    }

    // The value is elapsed milliseconds; each second reveals the next log entry
    public void onNext(long index) {
        // With a value of 1000 the index is 0, and with 3000 it is 2. So the value must be at
        // least 1000 and at most log_list's size times 1000.
        YYYModel.DataBean.LogListBean item = this.model.data.log_list.get((int)(index / 1000 - 1L));
        this.owner.activity.getAdapter().addData(0, item);
        if (item.type != 1) {
            YYYActivity activity = this.owner.activity;
            Intrinsics.checkExpressionValueIsNotNull(item, "item");
            activity.showDmTop(item);
        }
    }
}

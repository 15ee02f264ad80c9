/*
 * Clears the order filter. Every goods and date row is unmarked and both adapters are refreshed,
 * and the popup's goods and date selections are set to null. The optional confirm callback is then
 * told the current selections, and the popup is dismissed.
 */
package app.home.widgets;

import android.view.View;

import com.jr.android.newModel.OrderFilterModel;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ResetClickListener implements View.OnClickListener {
    public final OrderFilterPopWindow popup;
    public final List goodsItems;
    public final GoodsAdapter goodsAdapter;
    public final List dateItems;
    public final DateAdapter dateAdapter;
    public final Function2 onConfirm;

    public ResetClickListener(OrderFilterPopWindow popup, List goodsItems, GoodsAdapter goodsAdapter, List dateItems, DateAdapter dateAdapter, Function2 onConfirm) {
        this.popup = popup;
        this.goodsItems = goodsItems;
        this.goodsAdapter = goodsAdapter;
        this.dateItems = dateItems;
        this.dateAdapter = dateAdapter;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onClick(View view) {
        int index = 0;
        Iterator iterator = this.goodsItems.iterator();
        while(iterator.hasNext()) {
            Object item = iterator.next();
            int itemIndex = index++;
            // Throws if the goods list has more than Integer.MAX_VALUE entries; the index is not
            // used otherwise.
            if (itemIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ((OrderFilterModel)item).setHasSelect(false);
        }
        this.goodsAdapter.setNewData(this.goodsItems);
        index = 0;
        iterator = this.dateItems.iterator();
        while(iterator.hasNext()) {
            Object dateItem = iterator.next();
            int dateIndex = index++;
            if (dateIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ((OrderFilterModel)dateItem).setHasSelect(false);
        }
        this.dateAdapter.setNewData(this.dateItems);
        // The selections are cleared before the callback runs, so onConfirm receives what the
        // popup reports after being set to null rather than the old choice.
        this.popup.setGoodsSelect((OrderFilterModel)null);
        this.popup.setDateSelect((OrderFilterModel)null);
        if (this.onConfirm != null) {
            this.onConfirm.invoke(this.popup.getGoodsSelect(), this.popup.getDateSelect());
        }
        // The popup closes whether or not a callback was supplied.
        this.popup.dismiss();
    }
}

/*
 * Handles a click on a date filter row. It records the clicked item as the popup's date selection,
 * marks only the row at the clicked position as selected, and gives the same list back to the date
 * adapter to redraw.
 */
package app.home.widgets;

import android.view.View;

import com.jr.android.newModel.OrderFilterModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateFilterItemClick extends Lambda implements Function3 {
    public final OrderFilterPopWindow popup;
    public final List<OrderFilterModel> items;
    public final DateAdapter adapter;

    public DateFilterItemClick(OrderFilterPopWindow popup, List<OrderFilterModel> items, DateAdapter adapter) {
        super(3);
        this.popup = popup;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object view, Object position, Object itemData) {
        // The position is unboxed from any Number, and the other arguments are cast, so the caller
        // must pass a View and an OrderFilterModel.
        this.invoke((View)view, ((Number)position).intValue(), (OrderFilterModel)itemData);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, int position, OrderFilterModel itemData) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(itemData, "itemData");
        this.popup.setDateSelect(itemData);
        // Rows are matched by index, so position must match itemData. With position 2 in four
        // rows, the flags become false, false, true, false; a position outside the list leaves
        // every row unselected.
        int index = 0;
        Iterator iterator = this.items.iterator();
        while(iterator.hasNext()) {
            Object item = iterator.next();
            int itemIndex = index++;
            // Throws once the list has more than Integer.MAX_VALUE entries.
            if (itemIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ((OrderFilterModel)item).setHasSelect(position == itemIndex);
        }
        this.adapter.setNewData(this.items);
    }
}

/*
 * Applies the two filters chosen for the order list. It stores both models on the activity,
 * derives the site and date-key strings from their types, and refreshes once. A null model or a
 * null type becomes an empty string, so both setters always receive a non-null value.
 */
package app.order.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.jr.android.newModel.OrderFilterModel;
import com.jr.android.ui.order.OrderMainActivity;

public final class OrderFilterChangeHandler extends Lambda implements Function2 {
    public final OrderMainActivity activity;

    public OrderFilterChangeHandler(OrderMainActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object first, Object second) {
        invoke((OrderFilterModel) first, (OrderFilterModel) second);
        return Unit.INSTANCE;
    }

    public final void invoke(OrderFilterModel goodsFilter, OrderFilterModel dateFilter) {
        // The raw models are stored as given, nulls included, before any conversion.
        this.activity.setGoodsSelect(goodsFilter);
        this.activity.setDateSelect(dateFilter);
        OrderMainActivity target = this.activity;
        String type;
        // The branches cover every null combination. Each path sets the site, then the date key,
        // then calls refresh exactly once.
        if (goodsFilter != null) {
            type = goodsFilter.getType();
            if (type != null) {
                target.setSite(type);
                target = this.activity;
                if (dateFilter != null) {
                    type = dateFilter.getType();
                    if (type != null) {
                        target.setDateKey(type);
                        this.activity.refresh();
                        return;
                    }
                }

                // Reached when the date filter or its type is null. For example, goods type "x"
                // with no date filter gives site "x" and date key "".
                type = "";
                target.setDateKey(type);
                this.activity.refresh();
                return;
            }
        }

        // Reached when the goods filter or its type is null, so the site is cleared; the date
        // filter is then handled the same way as above.
        type = "";
        target.setSite(type);
        target = this.activity;
        if (dateFilter != null) {
            type = dateFilter.getType();
            if (type != null) {
                target.setDateKey(type);
                this.activity.refresh();
                return;
            }
        }

        type = "";
        target.setDateKey(type);
        this.activity.refresh();
    }
}

/*
 * Handles a tap on a price row of the recharge screen. It clears every price's flag, flags the
 * tapped one and stores it as the selected price, then refreshes the activity's summary and
 * redraws the price list.
 */
package app.privilege.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jr.android.newModel.ProductData;
import com.jr.android.ui.privilege.PrivilegeRechargeActivity;

import java.util.Iterator;

public final class PriceItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item makes the tap do nothing.
        ProductData productData = (ProductData) this.activity.getPriceAdapter().getItem(position);
        if (productData != null) {
            Iterator<ProductData> iterator = this.activity.getPriceList().iterator();

            while (iterator.hasNext()) {
                iterator.next().setHasSelect(false);
            }

            // The adapter position is used as an index into getPriceList, which assumes the
            // adapter shows that same list in the same order.
            this.activity.getPriceList().get(position).setHasSelect(true);
            this.activity.setSelectPriceData(this.activity.getPriceList().get(position));
            // Unlike a category tap, a price tap does not request the notice again.
            this.activity.setData();
            this.activity.getPriceAdapter().replaceData(this.activity.getPriceList());
        }
    }

    public PriceItemClickListener(PrivilegeRechargeActivity activity) {
        this.activity = activity;
    }

    public final PrivilegeRechargeActivity activity;
}

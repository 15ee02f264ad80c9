/*
 * Handles a tap on a category row of the recharge screen. It marks only the tapped category as
 * selected, swaps the price list to that category's children and preselects their first price. It
 * then refreshes the activity's summary and the price adapter and requests the notice, in that
 * order, so the notice request starts after the new selection is in place.
 */
package app.privilege.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jr.android.newModel.CateProductData;
import com.jr.android.newModel.ProductData;
import com.jr.android.ui.privilege.PrivilegeRechargeActivity;

import java.util.Iterator;

public final class CateItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item makes the tap do nothing.
        CateProductData cateProductData = this.activity.getCateAdapter().getItem(position);
        if (cateProductData != null) {
            Iterator<CateProductData> cateIterator = this.activity.getCateList().iterator();

            while (cateIterator.hasNext()) {
                cateIterator.next().setHasSelect(false);
            }

            // Clearing every flag first and then setting this one keeps exactly one category
            // selected; the index assumes the adapter shows getCateList in the same order.
            this.activity.getCateList().get(position).setHasSelect(true);
            // replaceData redraws the rows so the new selection flags show.
            this.activity.getCateAdapter().replaceData(this.activity.getCateList());
            this.activity.setPriceList((this.activity.getCateList().get(position)).getChild());

            Iterator<ProductData> priceIterator = this.activity.getPriceList().iterator();

            // Flags left on these items from an earlier selection are cleared, so at most one
            // price ends up selected.
            while (priceIterator.hasNext()) {
                priceIterator.next().setHasSelect(false);
            }

            // Preselects the first price when the category has any prices.
            if (!this.activity.getPriceList().isEmpty()) {
                this.activity.getPriceList().get(0).setHasSelect(true);
                this.activity.setSelectPriceData(this.activity.getPriceList().get(0));
            } else {
                // An empty category leaves no price selected.
                this.activity.setSelectPriceData(null);
            }
            this.activity.setData();
            this.activity.getPriceAdapter().replaceData(this.activity.getPriceList());
            this.activity.requestNotice();
        }
    }

    public CateItemClickListener(PrivilegeRechargeActivity activity) {
        this.activity = activity;
    }

    public final PrivilegeRechargeActivity activity;
}

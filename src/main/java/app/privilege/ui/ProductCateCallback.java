/*
 * Fills the recharge screen from the category-and-product response. When the response has
 * categories, both the category and price cards are shown, the first category is selected and its
 * children become the price list. Otherwise the category card is hidden and the flat product list
 * becomes the price list. In both branches the first price is then preselected, the price adapter
 * and summary are refreshed and the notice is requested, so NoticeCallback runs only after the
 * lists are in place.
 */
package app.privilege.ui;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.ResourceIds;
import app.net.callback.JsonCallback;

import com.jr.android.newModel.ProductCateList;
import com.jr.android.newModel.ProductData;
import com.jr.android.ui.privilege.PrivilegeRechargeActivity;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class ProductCateCallback extends JsonCallback<ProductCateList> {

    public void suc(ProductCateList value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        // A null and an empty category list both take the flat-product branch.
        if (value.getCate_product_list() != null && !value.getCate_product_list().isEmpty()) {
            CardView cateContainer = (CardView) this.activity.findViewById(ResourceIds.cateContainer);
            Intrinsics.checkExpressionValueIsNotNull(cateContainer, "cateContainer");
            cateContainer.setVisibility(View.VISIBLE);
            CardView priceContainer = (CardView) this.activity.findViewById(ResourceIds.priceContainer);
            Intrinsics.checkExpressionValueIsNotNull(priceContainer, "priceContainer");
            priceContainer.setVisibility(View.VISIBLE);
            // Other categories keep whatever flags the response gave them; only index 0 is set
            // here.
            this.activity.setCateList(value.getCate_product_list());
            // The category list is known to be non-empty here.
            this.activity.getCateList().get(0).setHasSelect(true);
            this.activity.setSelectCateData(this.activity.getCateList().get(0));
            // replaceData redraws the category row so the first category shows as selected.
            this.activity.getCateAdapter().replaceData(this.activity.getCateList());
            // The price list can be null here, and the checks below allow for that.
            this.activity.setPriceList((this.activity.getCateList().get(0)).getChild());
            // Preselects the first price only when the first category has any.
            if (this.activity.getPriceList() != null && !this.activity.getPriceList().isEmpty()) {
                this.activity.setSelectPriceData(this.activity.getPriceList().get(0));
            }
            // The flag is set on the stored selection, which is the same object as price list
            // element 0 when one was just chosen.
            ProductData selectPriceData = this.activity.getSelectPriceData();
            if (selectPriceData != null) {
                selectPriceData.setHasSelect(true);
            }
        } else {
            CardView cateContainer = (CardView) this.activity.findViewById(ResourceIds.cateContainer);
            Intrinsics.checkExpressionValueIsNotNull(cateContainer, "cateContainer");
            // The category card is hidden because there are no categories to choose, while the
            // price card stays visible.
            cateContainer.setVisibility(View.GONE);
            CardView priceContainer = (CardView) this.activity.findViewById(ResourceIds.priceContainer);
            Intrinsics.checkExpressionValueIsNotNull(priceContainer, "priceContainer");
            priceContainer.setVisibility(View.VISIBLE);
            this.activity.setPriceList(value.getProduct_list());
            Collection priceList = this.activity.getPriceList();
            // With no products the method returns here, so the adapter is not redrawn, setData is
            // not called and no notice is requested.
            if (priceList == null || priceList.isEmpty()) {
                return;
            }

            this.activity.setSelectPriceData(this.activity.getPriceList().get(0));
            ProductData selectPriceData = this.activity.getSelectPriceData();
            if (selectPriceData != null) {
                selectPriceData.setHasSelect(true);
            }
        }

        // Only the category branch can reach this line with a null list.
        if (this.activity.getPriceList() != null) {
            this.activity.getPriceAdapter().replaceData(this.activity.getPriceList());
        }
        this.activity.setData();
        // Requested last, after every list and selection has been set.
        this.activity.requestNotice();
    }

    public ProductCateCallback(PrivilegeRechargeActivity activity) {
        this.activity = activity;
    }

    public final PrivilegeRechargeActivity activity;
}

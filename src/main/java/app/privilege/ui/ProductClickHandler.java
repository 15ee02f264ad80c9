/*
 * Three-argument click handler for product rows in the list fragment. A product whose type is "2"
 * opens the recharge screen with the product's goods type name and id, but only once the fragment
 * has stored a product model. Any other product opens the detail screen, titled with the
 * fragment's "goods_type_name" argument and given the whole product.
 */
package app.privilege.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jr.android.newModel.ProductData;
import com.jr.android.ui.privilege.PrivilegeDetailActivity;
import com.jr.android.ui.privilege.PrivilegeListFragment;
import com.jr.android.ui.privilege.PrivilegeRechargeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductClickHandler extends Lambda<Unit> implements Function3<View, Integer, ProductData, Unit> {

    public final void invoke(View view, int position, ProductData itemData) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(itemData, "itemData");
        // areEqual compares by value and treats a null type as unequal, which sends that product
        // to the detail branch.
        if (Intrinsics.areEqual(itemData.getProduct_type(), "2")) {
            // productModel is set by PrivilegeListParams.onRefresh; before the first refresh,
            // tapping a type "2" product does nothing.
            if (fragment.productModel != null) {
                PrivilegeRechargeActivity.Companion companion = PrivilegeRechargeActivity.Companion;
                Context context = fragment.getContext();
                // A fragment with no context throws here instead of navigating.
                if (context == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                companion.action(context, itemData.getGoods_type_name(), itemData.getGoods_type_id());
            }
        } else {
            PrivilegeDetailActivity.Companion navigator = PrivilegeDetailActivity.Companion;
            Context context = fragment.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            Bundle arguments = fragment.getArguments();
            // Missing arguments and a missing key both fall back to an empty title below.
            String goods_type_name = (arguments != null) ? arguments.getString("goods_type_name") : null;
            navigator.action(context, goods_type_name == null ? "" : goods_type_name, itemData);
        }
    }

    @Override
    public Unit invoke(View view, Integer integer, ProductData itemData) {
        // Unboxing throws if the position is null.
        this.invoke(view, integer.intValue(), itemData);
        return Unit.INSTANCE;
    }

    public ProductClickHandler(PrivilegeListFragment fragment) {
        // Arity 3 matches Function3.
        super(3);
        this.fragment = fragment;
    }

    public final PrivilegeListFragment fragment;
}

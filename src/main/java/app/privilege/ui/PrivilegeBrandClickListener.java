/*
 * Handles taps on brand entries in a privilege category list and opens the matching destination: a
 * route, a recharge screen or a product list. The fragment's item, set by
 * PrivilegeIndexRefreshCallback when the brand list loads, supplies the category name and id.
 * Until that item is set, taps do nothing.
 */
package app.privilege.ui;

import android.content.Context;
import android.view.View;

import com.jr.android.newModel.TequanBrand;
import com.jr.android.newModel.TequanBrandData;
import com.jr.android.ui.privilege.PrivilegeIndexListFragment;
import com.jr.android.ui.privilege.PrivilegeListActivity;
import com.jr.android.ui.privilege.PrivilegeRechargeActivity;
import com.jr.android.utils.RouteUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivilegeBrandClickListener extends Lambda implements Function3 {
  public final PrivilegeIndexListFragment fragment;

  public PrivilegeBrandClickListener(PrivilegeIndexListFragment fragment) {
    super(3);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object view, Object position, Object itemData) {
    // The position arrives boxed, so it is unboxed through Number before the typed overload runs.
    invoke((View)view, ((Number)position).intValue(), (TequanBrand)itemData);
    return Unit.INSTANCE;
  }

  public final void invoke(View view, int position, TequanBrand itemData) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(itemData, "itemData");
    TequanBrandData itemType = this.fragment.getItem();
    if (itemType != null) {
      // A routed brand takes priority over the product type. The tapped position is not used by
      // any branch.
      if (itemData.is_router()) {
        RouteUtils routeUtils = RouteUtils.INSTANCE;
        Context context = this.fragment.getContext();
        if (context == null) {
          // If the fragment has no context, each branch throws a null-pointer exception instead of
          // navigating.
          Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        routeUtils.navigation(context, itemData.getRouter().getRoute());
      } else if (Intrinsics.areEqual(itemData.getProduct_type(), "2")) {
        Context context = this.fragment.getContext();
        if (context == null) {
          Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        PrivilegeRechargeActivity.Companion.action(context, itemData.getGoods_type_name(), itemData.getGoods_type_id());
      } else {
        Context context = this.fragment.getContext();
        if (context == null) {
          Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        // The list screen gets the category's name and id from the fragment item, plus the tapped
        // brand's goods type id.
        PrivilegeListActivity.Companion.action(context, itemType.getName(), itemType.getId(), itemData.getGoods_type_id());
      }
    }

  }
}

/*
 * Click handler for the user fragment's menu items. It navigates from the fragment's host activity
 * to the route carried by the clicked item.
 */
package app.user.agent;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jr.android.model.HomeModel;
import com.jr.android.ui.user.UserFragment;
import com.jr.android.utils.RouteUtils;

import app.data.model.AppConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserMenuNavigateClick extends Lambda implements Function3 {
   public final UserFragment fragment;

   @Override
   public Object invoke(Object view, Object position, Object itemData) {
      // Unboxes the position and casts the arguments before delegating. Only the item's route is
      // used to choose the target.
      this.invoke((View)view, ((Number)position).intValue(), (HomeModel.DataBean.MenuBean)itemData);
      return Unit.INSTANCE;
   }

   public final void invoke(View view, int position, HomeModel.DataBean.MenuBean itemData) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(itemData, "itemData");
      RouteUtils routeUtils = RouteUtils.INSTANCE;
      FragmentActivity activity = this.fragment.getActivity();
      // A fragment with no activity throws NullPointerException here, so RouteUtils is always
      // given a non-null activity.
      if (activity == null) {
         Intrinsics.throwNpe();
      }

      Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
      AppConfig route = itemData.getRoute();
      Intrinsics.checkExpressionValueIsNotNull(route, "itemData.route");
      // The destination is taken from the item's route, which must not be null or the check above
      // throws.
      routeUtils.navigation(activity, route);
   }

   public UserMenuNavigateClick(UserFragment fragment) {
      super(3);
      this.fragment = fragment;
   }
}

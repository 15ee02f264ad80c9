/*
 * A JSON request callback for a CircleItemFragment3 that drives the fragment's pull-to-refresh
 * indicator and delivers the parsed data. onStart turns the spinner on, onEnd turns it off, and
 * suc hands the list of data beans to requestDataSuc.
 */
package app.circle.item;

import app.ResourceIds;

import com.jr.android.model.CirItemModel3;
import com.jr.android.ui.circle.item3.CircleItemFragment3;

import kotlin.jvm.internal.Intrinsics;

import app.net.callback.JsonCallback;

import java.util.ArrayList;

import org.alnotia.core.widgets.CompatSwipeRefreshLayout;

public final class DataCallback extends JsonCallback<ArrayList<CirItemModel3.DataBean>> {
   public final CircleItemFragment3 fragment;

   public DataCallback(CircleItemFragment3 fragment) {
      super();
      this.fragment = fragment;
   }

   public void onEnd() {
      // Both hooks find the refresh view through getView, so they need the fragment's view to
      // exist when the request starts and when it ends.
      CompatSwipeRefreshLayout refresh = (CompatSwipeRefreshLayout)this.fragment.getView().findViewById(ResourceIds.refresh);
      Intrinsics.checkExpressionValueIsNotNull(refresh, "refresh");
      refresh.setRefreshing(false);
   }

   public void onStart() {
      CompatSwipeRefreshLayout refresh = (CompatSwipeRefreshLayout)this.fragment.getView().findViewById(ResourceIds.refresh);
      Intrinsics.checkExpressionValueIsNotNull(refresh, "refresh");
      refresh.setRefreshing(true);
   }

   public void suc(ArrayList<CirItemModel3.DataBean> value) {
      Intrinsics.checkParameterIsNotNull(value, "value");
      this.fragment.requestDataSuc(value);
   }
}

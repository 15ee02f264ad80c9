/*
 * Loading logic for the order history list. The list widget calls url and params to build each
 * request, then passes the parsed BTModel to onRefresh or onLoadMore.
 */
package app.user.agent;

import com.jr.android.model.BTModel;
import com.jr.android.ui.user.BTHistoryListFragment;

import java.util.List;

import org.alnotia.core.base.fragments.QuickListFragment;
import org.alnotia.core.widgets.RecyclerViewX;

import kotlin.jvm.internal.Intrinsics;

import app.net.HttpClientHolder;

public final class BTHistoryListCallback extends RecyclerViewX.OnBindListener<BTModel> {
   public final BTHistoryListFragment fragment;

   public BTHistoryListCallback(BTHistoryListFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public void onLoadMore(BTModel model) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      QuickListFragment listFragment = this.fragment;
      List<BTModel.DataBean> data = model.data;
      Intrinsics.checkExpressionValueIsNotNull(data, "model.data");
      // Load-more appends the new rows after those already shown.
      listFragment.addData(data);
   }

   @Override
   public void onRefresh(BTModel model) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      // Refresh replaces the whole list with the returned data.
      this.fragment.setData(model.data);
   }

   @Override
   public String url() {
      return "/areacolor/my_order";
   }

   @Override
   public void params(HttpClientHolder.RequestBuilder builder, boolean refresh) {
      Intrinsics.checkParameterIsNotNull(builder, "builder");
      // The base parameters are added first. The fragment's current type and search key are read
      // on every request, so a change to either takes effect on the next refresh or load.
      super.params(builder, refresh);
      builder.addParams("order_status", this.fragment.getType()).addParams("search", this.fragment.getSearchKey());
   }
}

/*
 * Loads goods search results for ClassifyActivity2 through the list widget and mirrors them into
 * two of the activity's adapters, getAdapter and getAdapterHor. Refresh replaces the data of both
 * with setNewData, and load-more appends to both, so the two lists stay in step.
 */
package app.classify;

import com.jr.android.newModel.GoodsListModel;
import com.jr.android.ui.classfiy.ClassifyActivity2;

import org.alnotia.core.widgets.RecyclerViewX;

import kotlin.jvm.internal.Intrinsics;
import app.net.HttpClientHolder;

public final class GoodsSearchCallback extends RecyclerViewX.OnBindListener<GoodsListModel> {
   public final ClassifyActivity2 activity;

   public GoodsSearchCallback(ClassifyActivity2 activity) {
      this.activity = activity;
   }

   public void onLoadMore(GoodsListModel model) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      this.activity.getAdapter().addData(model.getData());
      this.activity.getAdapterHor().addData(model.getData());
   }

   public void onRefresh(GoodsListModel model) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      this.activity.getAdapter().setNewData(model.getData());
      this.activity.getAdapterHor().setNewData(model.getData());
   }

   public void params(HttpClientHolder.RequestBuilder builder, boolean flag) {
      Intrinsics.checkParameterIsNotNull(builder, "builder");
      // The keyword is the activity's id, and site comes from the SITE param with an empty
      // default. order_by and sort come from the activity's current settings.
      builder.binder(this.activity.getActivity()).addParams("site", (String)this.activity.getParams("SITE", "")).addParams("keyword", this.activity.getId()).addParams("order_by", this.activity.getOrderBy()).addParams("sort", this.activity.getSort());
   }

   public String url() {
      return "goods/goods_search";
   }
}

/*
 * A list-binding callback that tells a RecyclerViewX which path and parameters to request for an
 * IVMainFragment and how to apply the results: a refresh replaces the adapter's items, and a
 * load-more appends them.
 */
package app.circle.item;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.model.IVMainModel;
import com.jr.android.ui.circle.item3.IVMainFragment;

import app.net.HttpClientHolder;

import org.alnotia.core.widgets.RecyclerViewX;

public final class IvListCallback extends RecyclerViewX.OnBindListener<IVMainModel> {
   public final IVMainFragment fragment;

   public IvListCallback(IVMainFragment fragment) {
      super();
      this.fragment = fragment;
   }

   public String url() {
      return "/college/imagetext";
   }

   public void params(HttpClientHolder.RequestBuilder builder, boolean isLoadMore) {
      Intrinsics.checkParameterIsNotNull(builder, "builder");
      // isLoadMore is ignored, so refresh and load-more send the same cid and type values. The
      // request is also bound to the fragment.
      builder.binder(this.fragment).addParams("cid", this.fragment.getCid()).addParams("type", this.fragment.getType());
   }

   public void onRefresh(IVMainModel model) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      this.fragment.getAdapter().setNewData(model.data.items);
   }

   public void onLoadMore(IVMainModel model) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      this.fragment.getAdapter().addData(model.data.items);
   }
}

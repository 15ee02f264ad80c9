/*
 * Drives the image-text list in a VoiceListFragment: it names the endpoint, sends the fragment's
 * cid and type, and moves the items of each IVMainModel into the fragment. Refresh replaces the
 * list through setData, and load-more appends through addData.
 */
package app.circle.item;

import com.jr.android.model.IVMainModel;
import com.jr.android.ui.circle.item3.VoiceListFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.net.HttpClientHolder;

import org.alnotia.core.base.fragments.QuickListFragment;
import org.alnotia.core.widgets.RecyclerViewX;

public final class VoiceListFragmentCallback extends RecyclerViewX.OnBindListener<IVMainModel> {
   public final VoiceListFragment fragment;

   public VoiceListFragmentCallback(VoiceListFragment fragment) {
      this.fragment = fragment;
   }

   public void onLoadMore(IVMainModel model) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      QuickListFragment listFragment = this.fragment;
      List<IVMainModel.DataBean.ItemsBean> items = model.data.items;
      Intrinsics.checkExpressionValueIsNotNull(items, "model.data.items");
      listFragment.addData(items);
   }

   public void onRefresh(IVMainModel model) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      this.fragment.setData(model.data.items);
   }

   /**
    * Both parameters are read from the fragment each time a request is built, so changing its cid
    * or type before the next refresh changes what is fetched.
    */
   public void params(HttpClientHolder.RequestBuilder builder, boolean flag) {
      Intrinsics.checkParameterIsNotNull(builder, "builder");
      HttpClientHolder.RequestBuilder request = builder.binder(this.fragment).addParams("cid", this.fragment.getCid());
      String type = this.fragment.getType();
      request.addParams("type", type);
   }

   public String url() {
      return "/college/imagetext";
   }
}

/*
 * Binds the voice list of a VoiceListActivity to the list widget: it names the endpoint, adds the
 * request parameters, and feeds each parsed VoiceListModel back into the activity. A refresh
 * replaces the activity's data with model.data.items, while a load-more appends them, so later
 * pages extend the first one.
 */
package app.circle.item;

import com.jr.android.model.VoiceListModel;
import com.jr.android.ui.circle.item3.VoiceListActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.net.HttpClientHolder;

import org.alnotia.core.base.activities.QuickListActivity;
import org.alnotia.core.widgets.RecyclerViewX;

public final class VoiceListActivityCallback extends RecyclerViewX.OnBindListener<VoiceListModel> {
   public final VoiceListActivity activity;

   public VoiceListActivityCallback(VoiceListActivity activity) {
      this.activity = activity;
   }

   public void onLoadMore(VoiceListModel model) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      VoiceListActivity listActivity = this.activity;
      List<VoiceListModel.DataBean.ItemsBean> items = model.data.items;
      Intrinsics.checkExpressionValueIsNotNull(items, "model.data.items");
      ((QuickListActivity)listActivity).addData(items);
   }

   public void onRefresh(VoiceListModel model) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      QuickListActivity listActivity = this.activity;
      List<VoiceListModel.DataBean.ItemsBean> items = model.data.items;
      Intrinsics.checkExpressionValueIsNotNull(items, "model.data.items");
      listActivity.setData(items);
   }

   /**
    * Binds the request to the activity and sends the activity's id as cid. The boolean flag does
    * not change the parameters.
    */
   public void params(HttpClientHolder.RequestBuilder builder, boolean flag) {
      Intrinsics.checkParameterIsNotNull(builder, "builder");
      HttpClientHolder.RequestBuilder request = builder.binder(this.activity);
      String id = this.activity.getId();
      request.addParams("cid", id);
   }

   public String url() {
      return "/college/getvoice";
   }
}

/*
 * Handles a tap on a voice list item by opening the item's H5 page in WebActivity, titled with the
 * item's title and hosted by the list activity. The three-argument invoke receives untyped values
 * from the list widget and forwards them to the typed invoke.
 */
package app.circle.item;

import android.app.Activity;
import android.view.View;

import com.jr.android.model.VoiceListModel;
import com.jr.android.ui.WebActivity;
import com.jr.android.ui.circle.item3.VoiceListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VoiceItemClickHandler extends Lambda implements Function3 {
   public final VoiceListActivity activity;

   public VoiceItemClickHandler(VoiceListActivity activity) {
      super(3);
      this.activity = activity;
   }

   // Unboxes the untyped arguments and forwards to the typed overload.
   public Object invoke(Object view, Object position, Object item) {
      this.invoke((View)view, ((Number)position).intValue(), (VoiceListModel.DataBean.ItemsBean)item);
      return Unit.INSTANCE;
   }

   public final void invoke(View view, int position, VoiceListModel.DataBean.ItemsBean itemsBean) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      // The item must be non-null. Its title is also checked, so a null title fails here and never
      // reaches WebActivity, while h5url is passed through unchecked.
      Intrinsics.checkParameterIsNotNull(itemsBean, "itemData");
      WebActivity.Companion companion = WebActivity.Companion;
      Activity host = this.activity.getActivity();
      String title = itemsBean.title;
      Intrinsics.checkExpressionValueIsNotNull(title, "itemData.title");
      companion.startAction(host, title, itemsBean.h5url);
   }
}

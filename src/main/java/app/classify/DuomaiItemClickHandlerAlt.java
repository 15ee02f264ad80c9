/*
 * Click handler for DuomaiActivity list items that opens each item's site_url in WebActivity,
 * passing an empty string as the title.
 */
package app.classify;

import android.view.View;

import com.jr.android.newModel.DuomaiDataItem;
import com.jr.android.ui.WebActivity;
import com.jr.android.ui.classfiy.DuomaiActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DuomaiItemClickHandlerAlt extends Lambda implements Function3 {
   public final DuomaiActivity activity;

   public DuomaiItemClickHandlerAlt(DuomaiActivity activity) {
      super(3);
      this.activity = activity;
   }

   // Unboxes the untyped arguments and forwards to the typed overload.
   public Object invoke(Object view, Object position, Object item) {
      this.invoke((View)view, ((Number)position).intValue(), (DuomaiDataItem)item);
      return Unit.INSTANCE;
   }

   public final void invoke(View view, int position, DuomaiDataItem itemData) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(itemData, "itemData");
      WebActivity.Companion companion = WebActivity.Companion;
      DuomaiActivity host = this.activity;
      String siteUrl = itemData.getSite_url();
      // A null site_url is replaced by an empty string before startAction, so the call always gets
      // a non-null URL. The position argument is not used.
      if (siteUrl == null) {
         siteUrl = "";
      }

      companion.startAction(host, "", siteUrl);
   }
}

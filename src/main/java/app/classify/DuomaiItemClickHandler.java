/*
 * Opens the site URL of a tapped DuomaiDataItem in WebActivity with an empty title, using
 * DuomaiActivity as the host.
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

public final class DuomaiItemClickHandler extends Lambda implements Function3 {
   public final DuomaiActivity activity;

   public DuomaiItemClickHandler(DuomaiActivity activity) {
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
      // A missing site URL becomes an empty string, so WebActivity is still started and never
      // receives null. The view and position play no part in choosing the page.
      if (siteUrl == null) {
         siteUrl = "";
      }

      companion.startAction(host, "", siteUrl);
   }
}

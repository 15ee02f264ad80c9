/*
 * Item click listener that sends a tapped goods entry of ClassifyActivity2 to the host's goDetail.
 */
package app.classify;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jr.android.newModel.GoodsList;
import com.jr.android.ui.classfiy.ClassifyActivity2;

import kotlin.jvm.internal.Intrinsics;

public final class ClassifyGoodsItemClickListenerAlt implements BaseQuickAdapter.OnItemClickListener {
   public final ClassifyActivity2 activity;

   public ClassifyGoodsItemClickListenerAlt(ClassifyActivity2 activity) {
      this.activity = activity;
   }

   public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      ClassifyActivity2 host = this.activity;
      // Looks up the position in host.getAdapter() rather than in the clicked adapter. A missing
      // item raises a NullPointerException, and an item that is not a GoodsList fails the cast.
      Object item = host.getAdapter().getItem(position);
      if (item == null) {
         Intrinsics.throwNpe();
      }

      Intrinsics.checkExpressionValueIsNotNull(item, "adapter.getItem(position)!!");
      host.goDetail((GoodsList)item);
   }
}

/*
 * Opens the detail screen for a tapped goods item in ClassifyActivity2.
 */
package app.classify;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jr.android.newModel.GoodsList;
import com.jr.android.ui.classfiy.ClassifyActivity2;

import kotlin.jvm.internal.Intrinsics;

public final class ClassifyGoodsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
   public final ClassifyActivity2 activity;

   public ClassifyGoodsItemClickListener(ClassifyActivity2 activity) {
      this.activity = activity;
   }

   public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      ClassifyActivity2 host = this.activity;
      // The item is read from the host's own adapter, not from the adapter argument, so the
      // position must index that adapter. A null item throws a NullPointerException before the
      // cast to GoodsList.
      Object item = host.getAdapter().getItem(position);
      if (item == null) {
         Intrinsics.throwNpe();
      }

      Intrinsics.checkExpressionValueIsNotNull(item, "adapter.getItem(position)!!");
      host.goDetail((GoodsList)item);
   }
}

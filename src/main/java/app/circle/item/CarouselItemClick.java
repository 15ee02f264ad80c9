/*
 * An item click listener for carousel entries that opens a web page with the tapped item's title
 * and h5url, gated by the lock flag of the group's adapter.
 */
package app.circle.item;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jr.android.model.CirItemModel3;
import com.jr.android.ui.WebActivity;
import com.jr.android.ui.circle.item3.IVMainViewGroup;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.Toaster;

public final class CarouselItemClick implements BaseQuickAdapter.OnItemClickListener {
   public final IVMainViewGroup group;
   public final Context context;

   public CarouselItemClick(IVMainViewGroup group, Context context) {
      super();
      this.group = group;
      this.context = context;
   }

   public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // When isLock() is false, a fixed toast message is shown and nothing opens. When it is true
      // but the group has no model yet, the click is ignored.
      if (this.group.getAdapter().isLock()) {
         if (this.group.getModel() != null) {
            // The item is read from the group's adapter at position, not from the adapter
            // argument. A null item or null title throws before any screen starts.
            Object item = this.group.getAdapter().getItem(position);
            if (item == null) {
               Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(item, "adapter.getItem(position)!!");
            CirItemModel3.DataBean.CarouselBean data = (CirItemModel3.DataBean.CarouselBean)item;
            WebActivity.Companion launcher = WebActivity.Companion;
            Context ctx = this.context;
            String title = data.title;
            Intrinsics.checkExpressionValueIsNotNull(title, "data.title");
            launcher.startAction(ctx, title, data.h5url);
         }
      } else {
         Toaster.Companion.show("对不起,您的等级未解锁该内容");
      }

   }
}

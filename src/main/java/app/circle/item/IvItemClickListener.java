/*
 * An item click listener that opens a web page with the tapped list item's title and h5url. Unlike
 * CarouselItemClick, no lock check gates the click.
 */
package app.circle.item;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jr.android.model.IVMainModel;
import com.jr.android.ui.WebActivity;
import com.jr.android.ui.circle.item3.IVMainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class IvItemClickListener implements BaseQuickAdapter.OnItemClickListener {
   public final IVMainFragment fragment;

   public IvItemClickListener(IVMainFragment fragment) {
      super();
      this.fragment = fragment;
   }

   public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // The item is read from the fragment's adapter rather than the adapter argument. A null item
      // at position throws NullPointerException, and a null title fails the Kotlin check below.
      Object item = this.fragment.getAdapter().getItem(position);
      if (item == null) {
         Intrinsics.throwNpe();
      }

      Intrinsics.checkExpressionValueIsNotNull(item, "adapter.getItem(position)!!");
      IVMainModel.DataBean.ItemsBean data = (IVMainModel.DataBean.ItemsBean)item;
      WebActivity.Companion launcher = WebActivity.Companion;
      Context context = this.fragment.getContext();
      String title = data.title;
      Intrinsics.checkExpressionValueIsNotNull(title, "data.title");
      launcher.startAction(context, title, data.h5url);
   }
}

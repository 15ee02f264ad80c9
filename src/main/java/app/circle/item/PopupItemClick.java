/*
 * The click handler for the search popup's three options. It marks the clicked option as selected,
 * closes the popup, and reports the option's tag string to the listener.
 */
package app.circle.item;

import android.graphics.Color;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.juzhe.www.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.alnotia.core.base.BaseAdapter;

public final class PopupItemClick extends Lambda implements Function2 {
   public final SearchPopupWindow popup;
   public final Function1 listener;

   public PopupItemClick(SearchPopupWindow popup, Function1 listener) {
      super(2);
      this.popup = popup;
      this.listener = listener;
   }

   public Object invoke(Object view, Object holder) {
      this.invoke((View)view, (BaseAdapter.BaseViewHolder)holder);
      return Unit.INSTANCE;
   }

   public final void invoke(View view, BaseAdapter.BaseViewHolder vh) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(vh, "vh");
      // All three labels are first reset to opaque black and all three dots hidden, so only the
      // clicked option ends up highlighted.
      vh.setTextColor( R.id.allTv, ViewCompat.MEASURED_STATE_MASK);
      vh.setTextColor( R.id.levelTv0, ViewCompat.MEASURED_STATE_MASK);
      vh.setTextColor( R.id.levelTv2, ViewCompat.MEASURED_STATE_MASK).setVisibility( 8, R.id.dot1,  R.id.dot2,  R.id.dot3);
      // Ids map to dots in order: allTv to dot1, levelTv0 to dot2, levelTv2 to dot3. For example,
      // tapping levelTv0 shows only dot2.
      switch(view.getId()) {
      case R.id.allTv:
         vh.setVisibility( 0,  R.id.dot1);
         break;
      case R.id.levelTv0:
         vh.setVisibility( 0,  R.id.dot2);
         break;
      case R.id.levelTv2:
         vh.setVisibility( 0,  R.id.dot3);
      }

      vh.setTextColor(view.getId(), Color.parseColor("#CE8B40"));
      this.popup.dismiss();
      // Each option view needs a tag; a null tag throws NullPointerException after the popup has
      // already closed.
      this.listener.invoke(view.getTag().toString());
   }
}

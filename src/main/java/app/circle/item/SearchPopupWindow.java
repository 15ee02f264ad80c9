/*
 * A full-width popup offering three options, built once in the constructor from a layout and a
 * view holder. Clicks on the options go to PopupItemClick, which forwards the chosen tag to the
 * listener passed in.
 */
package app.circle.item;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.jr.android.App;
import com.juzhe.www.R;

import org.alnotia.core.base.BaseAdapter;

public final class SearchPopupWindow extends PopupWindow {
   public final Activity getActivity() {
      return this.currentActivity;
   }

   /**
    * Replacing the activity does not rebuild the content view, which was inflated from the
    * activity given to the constructor.
    */
   public final void setActivity(Activity activity) {
      Intrinsics.checkParameterIsNotNull(activity, "<set-?>");
      this.currentActivity = activity;
   }

   public SearchPopupWindow(final Activity activity, final Function1<? super String, Unit> listener) {
      super(activity);
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      Intrinsics.checkParameterIsNotNull(listener, "listener");
      this.currentActivity = activity;
      View view = LayoutInflater.from(this.currentActivity).inflate( R.layout.pw_search_cir3, null);
      // The width comes from the app instance and is applied both to the content view's layout
      // params and to the popup itself.
      view.setLayoutParams(new WindowManager.LayoutParams(App.Companion.getInstance().getWidth(), WindowManager.LayoutParams.WRAP_CONTENT));
      Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(acti…s.WRAP_CONTENT)\n        }");
      BaseAdapter.BaseViewHolder holder = new BaseAdapter.BaseViewHolder(view);
      this.setWidth(App.Companion.getInstance().getWidth());
      holder.setOnClick(new PopupItemClick(this, listener), R.id.allTv,  R.id.levelTv0,  R.id.levelTv2);
      this.setContentView(holder.itemView);
      // A fully transparent background together with outside-touchable lets PopupWindow receive
      // taps outside its area and dismiss itself.
      this.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
      this.setOutsideTouchable(true);
   }

   public Activity currentActivity;

}

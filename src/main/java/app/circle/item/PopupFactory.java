/*
 * A zero-argument factory that builds a new search popup for the activity; the popup's selection
 * callback refreshes the current tab's fragment. Each invoke creates a fresh popup.
 */
package app.circle.item;

import com.jr.android.ui.circle.item3.IVMainListActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PopupFactory extends Lambda<SearchPopupWindow> implements Function0<SearchPopupWindow> {
   public final IVMainListActivity activity;

   public PopupFactory(IVMainListActivity activity) {
      super(0);
      this.activity = activity;
   }

   public final SearchPopupWindow invoke() {
      return new SearchPopupWindow(this.activity, new TabRefreshLambda(this));
   }
}

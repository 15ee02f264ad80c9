/*
 * A click listener that shows the activity's search popup as a drop-down anchored below the
 * clicked view.
 */
package app.circle.item;

import android.view.View;

import com.jr.android.ui.circle.item3.IVMainListActivity;

public final class SearchPopupClick implements View.OnClickListener {
   public final IVMainListActivity activity;

   public SearchPopupClick(IVMainListActivity activity) {
      super();
      this.activity = activity;
   }

   public final void onClick(View view) {
      this.activity.getSearchPw().showAsDropDown(view);
   }
}

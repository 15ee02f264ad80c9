/*
 * Watches the DuomaiActivity search box and toggles the search result list: non-empty text shows
 * the list and triggers its refresh, while empty text hides it. Only afterTextChanged acts; the
 * other two callbacks are empty.
 */
package app.classify;

import android.text.Editable;
import android.text.TextWatcher;

import com.jr.android.ui.classfiy.DuomaiActivity;

import org.alnotia.core.widgets.RecyclerViewXX;

import app.ResourceIds;
import kotlin.jvm.internal.Intrinsics;
import app.quavavo.util.StringUtils;

public final class DuomaiSearchWatcher implements TextWatcher{
   // Shows and refreshes the search results while there is text, hides them otherwise.
   public void afterTextChanged(Editable editable){
      if(StringUtils.INSTANCE.isEmpty(String.valueOf(editable))) {
         RecyclerViewXX searchList = (RecyclerViewXX)this.activity.findViewById(ResourceIds.searchList);
         Intrinsics.checkExpressionValueIsNotNull(searchList, "searchList");
         // Visibility 0 is View.VISIBLE and 8 is View.GONE. The list is hidden only when it is
         // currently visible.
         if(searchList.getVisibility() == 0) {
            searchList = (RecyclerViewXX)this.activity.findViewById(ResourceIds.searchList);
            Intrinsics.checkExpressionValueIsNotNull(searchList, "searchList");
            searchList.setVisibility(8);
         }
      } else {
         RecyclerViewXX searchList = (RecyclerViewXX)this.activity.findViewById(ResourceIds.searchList);
         Intrinsics.checkExpressionValueIsNotNull(searchList, "searchList");
         // The list is made visible before the refresh, so each text change that leaves text
         // reloads the results.
         searchList.setVisibility(0);
         ((RecyclerViewXX)this.activity.findViewById(ResourceIds.searchList)).refresh();
      }
   }
   public void beforeTextChanged(CharSequence text, int start, int count, int after){
   }
   public void onTextChanged(CharSequence text, int start, int before, int count){
   }
   public DuomaiSearchWatcher(DuomaiActivity activity){
      super();
      this.activity=activity;
   }
   public final DuomaiActivity activity;
}

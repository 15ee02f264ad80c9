/*
 * Handles a tap on a category in DuomaiActivity. It moves the checked mark to the tapped category,
 * redraws the category list, stores the category id on the activity and refreshes the content
 * list. The activity's category list and its categoryId field are written here directly.
 */
package app.classify;

import android.view.View;

import com.jr.android.newModel.DuomaiCategory;
import com.jr.android.ui.classfiy.DuomaiActivity;

import java.util.Iterator;

import org.alnotia.core.widgets.RecyclerViewXX;

import app.ResourceIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DuomaiCategoryClickHandler extends Lambda implements Function3 {
   public final DuomaiActivity activity;

   public DuomaiCategoryClickHandler(DuomaiActivity activity) {
      super(3);
      this.activity = activity;
   }

   // Unboxes the untyped arguments and forwards to the typed overload.
   public Object invoke(Object view, Object position, Object item) {
      this.invoke((View)view, ((Number)position).intValue(), (DuomaiCategory)item);
      return Unit.INSTANCE;
   }

   // Marks only the clicked category as checked and reloads the content list for it.
   public final void invoke(View view, int position, DuomaiCategory itemData) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(itemData, "itemData");
      // Clearing every flag first keeps exactly one category checked: tapping position 2 of four
      // leaves only item 2 checked.
      Iterator iterator = this.activity.category.iterator();

      while(iterator.hasNext()) {
         DuomaiCategory category = (DuomaiCategory)iterator.next();
         category.setCheck(false);
      }

      ((DuomaiCategory)this.activity.category.get(position)).setCheck(true);
      this.activity.getCategoryAdapter().notifyDataSetChanged();
      // The id is stored before the refresh is triggered, so a reload that reads categoryId uses
      // the new category.
      this.activity.categoryId = ((DuomaiCategory)this.activity.category.get(position)).getId();
      ((RecyclerViewXX)this.activity.findViewById(ResourceIds.contentList)).refresh();
   }
}

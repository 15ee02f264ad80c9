/*
 * Handles a tap on a child category in ClassifyActivity's content adapter by opening
 * ClassifyActivity2 for that category. The untyped invoke unboxes the position and forwards to the
 * typed invoke, which uses neither the view nor the position.
 */
package app.classify;

import android.content.Context;
import android.view.View;

import com.jr.android.newModel.SuperCategoryModel;
import com.jr.android.ui.classfiy.ClassifyActivity;
import com.jr.android.ui.classfiy.ClassifyActivity2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryItemClickHandler extends Lambda implements Function3 {
   public final ClassifyActivity.ClassifyContentAdapter adapter;

   public CategoryItemClickHandler(ClassifyActivity.ClassifyContentAdapter adapter) {
      super(3);
      this.adapter = adapter;
   }

   // Unboxes the untyped arguments and forwards to the typed overload.
   public Object invoke(Object view, Object position, Object item) {
      this.invoke((View)view, ((Number)position).intValue(), (SuperCategoryModel.DataBean.ChildBean)item);
      return Unit.INSTANCE;
   }

   public final void invoke(View view, int position, SuperCategoryModel.DataBean.ChildBean data) {
      Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 0>");
      Intrinsics.checkParameterIsNotNull(data, "data");
      ClassifyActivity2.Companion companion = ClassifyActivity2.Companion;
      Context context = this.adapter.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      String name = data.name;
      Intrinsics.checkExpressionValueIsNotNull(name, "data.name");
      // The child's name is passed first, then the fixed string haodanku. The last argument joins
      // the name and the adapter's gender with one space, so a name Dresses with gender Women
      // gives Dresses Women.
      companion.action(context, name, "haodanku", data.name + " " + this.adapter.getGender());
   }
}

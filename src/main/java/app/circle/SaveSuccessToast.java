/*
 * A one-argument Kotlin callback that receives a string list, checks that it is non-null, and
 * shows a fixed toast message through the fragment; the list's contents are not used.
 */
package app.circle;

import com.jr.android.ui.circle.CircleItemFragment1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SaveSuccessToast extends Lambda implements Function1 {
   public final CircleItemFragment1 fragment;

   public SaveSuccessToast(CircleItemFragment1 fragment) {
      super(1);
      this.fragment = fragment;
   }

   public Object invoke(Object list) {
      this.invoke((List)list);
      return Unit.INSTANCE;
   }

   public final void invoke(List<String> list) {
      Intrinsics.checkParameterIsNotNull(list, "it");
      this.fragment.toast("保存成功");
   }
}

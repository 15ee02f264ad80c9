/*
 * A callback that dismisses the owner fragment's loading dialog, then appends its stored tag to
 * the received list and hands that same list to the owner's callback.
 */
package app.circle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class TagAppender extends Lambda implements Function1 {
   public final SavePicListAction owner;
   public final String tag;

   public TagAppender(SavePicListAction owner, String tag) {
      super(1);
      this.owner = owner;
      this.tag = tag;
   }

   public Object invoke(Object list) {
      this.invoke((List)list);
      return Unit.INSTANCE;
   }

   public final void invoke(List<String> list) {
      Intrinsics.checkParameterIsNotNull(list, "it");
      this.owner.fragment.getLoadingDialog().dismiss();
      // The list is changed in place and must be modifiable. For example, [a, b] with tag t
      // reaches the callback as [a, b, t].
      list.add(this.tag);
      this.owner.callback.invoke(list);
   }
}

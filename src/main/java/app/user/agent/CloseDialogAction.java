/*
 * Click action that dismisses the dialog it was built with, whichever view was clicked.
 * TutorWechatDialogBinder attaches it to the close icon.
 */
package app.user.agent;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.quick.view.ViewHolder;

public final class CloseDialogAction extends Lambda implements Function2 {
   public final Dialog dialog;

   public CloseDialogAction(Dialog dialog) {
      super(2);
      this.dialog = dialog;
   }

   @Override
   public Object invoke(Object view, Object vh) {
      // Casts the generic arguments and delegates to the typed overload.
      this.invoke((View)view, (ViewHolder)vh);
      return Unit.INSTANCE;
   }

   public final void invoke(View view, ViewHolder vh) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(vh, "vh");
      this.dialog.dismiss();
   }
}

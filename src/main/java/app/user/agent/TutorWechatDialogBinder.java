/*
 * Binds the tutor WeChat dialog after it is created. It wires the close icon to dismiss the dialog
 * and the copy button to CopyWechatAction. The bean and fragment fields are read later by
 * CopyWechatAction when the copy button is pressed.
 */
package app.user.agent;

import android.app.Dialog;

import com.juzhe.www.R;
import com.jr.android.model.UserModel;
import com.jr.android.ui.user.UserFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.quick.view.ViewHolder;

public final class TutorWechatDialogBinder extends Lambda implements Function2 {
   public final UserModel.DataBean bean;
   public final UserFragment fragment;

   @Override
   public Object invoke(Object dialog, Object holder) {
      this.invoke((Dialog)dialog, (ViewHolder)holder);
      return Unit.INSTANCE;
   }

   public final void invoke(Dialog dialog, final ViewHolder holder) {
      Intrinsics.checkParameterIsNotNull(dialog, "dialog");
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      // Both actions capture the same dialog, so either one can dismiss it.
      holder.setOnClick(new CloseDialogAction(dialog), R.id.closeIv).setOnClick(new CopyWechatAction(this, dialog), R.id.copyTv);
   }

   public TutorWechatDialogBinder(UserModel.DataBean bean, UserFragment fragment) {
      super(2);
      this.bean = bean;
      this.fragment = fragment;
   }
}

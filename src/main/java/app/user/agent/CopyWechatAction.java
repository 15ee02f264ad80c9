/*
 * Click action for the tutor WeChat dialog. It reads the tutor's WeChat number from the binder's
 * user data, copies it to the clipboard and opens WeChat. If no number is set, it shows a toast
 * instead. It uses the binder's fragment for the activity and for toasts.
 */
package app.user.agent;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jr.android.utils.ShareLocalUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.quick.view.ViewHolder;
import app.filter.ClipboardUtils;
import app.quavavo.util.StringUtils;

public final class CopyWechatAction extends Lambda implements Function2 {
   public final TutorWechatDialogBinder dialogBinder;
   public final Dialog dialog;

   public CopyWechatAction(TutorWechatDialogBinder dialogBinder, Dialog dialog) {
      super(2);
      this.dialogBinder = dialogBinder;
      this.dialog = dialog;
   }

   @Override
   public Object invoke(Object view, Object vh) {
      this.invoke((View)view, (ViewHolder)vh);
      return Unit.INSTANCE;
   }

   public final void invoke(View view, ViewHolder vh) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(vh, "vh");
      StringUtils stringUtils = StringUtils.INSTANCE;
      // Empty number: shows a toast saying the tutor has not filled in WeChat and copies nothing.
      if (stringUtils.isEmpty(this.dialogBinder.bean.tutor.weChatNumber)) {
         this.dialogBinder.fragment.toast("导师尚未填写微信");
      } else {
         ClipboardUtils clipboardUtils = ClipboardUtils.INSTANCE;
         FragmentActivity activity = this.dialogBinder.fragment.getActivity();
         // Throws if the fragment has no activity, and then the dismiss at the end is not reached.
         if (activity == null) {
            Intrinsics.throwNpe();
         }

         Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
         String weChatNumber = this.dialogBinder.bean.tutor.weChatNumber;
         Intrinsics.checkExpressionValueIsNotNull(weChatNumber, "tutor.weChatNumber");
         clipboardUtils.copyTxt(activity, weChatNumber);
         this.dialogBinder.fragment.toastLong("复制成功，正在拉起微信");
         ShareLocalUtils shareUtils = ShareLocalUtils.INSTANCE;
         // The activity is fetched again for the WeChat launch and checked the same way.
         FragmentActivity wechatActivity = this.dialogBinder.fragment.getActivity();
         if (wechatActivity == null) {
            Intrinsics.throwNpe();
         }

         Intrinsics.checkExpressionValueIsNotNull(wechatActivity, "activity!!");
         shareUtils.openWechat(wechatActivity);
      }

      // Reached on both the empty path and the copied path, so the dialog closes after either
      // outcome.
      this.dialog.dismiss();
   }
}

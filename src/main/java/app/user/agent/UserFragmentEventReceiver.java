/*
 * Handles named actions sent to the user fragment. Depending on the action, it hides or shows the
 * message dot, reloads the fragment through start(), or handles the CallBoss request.
 */
package app.user.agent;

import android.content.Intent;
import android.view.View;

import app.ResourceIds;

import com.jr.android.App;
import com.jr.android.ui.user.UserFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.quavavo.util.StringUtils;

public final class UserFragmentEventReceiver extends Lambda implements Function2 {
   public final UserFragment fragment;

   @Override
   public Object invoke(Object action, Object intent) {
      return this.invoke((String)action, (Intent)intent);
   }

   public final boolean invoke(String action, Intent intent) {
      Intrinsics.checkParameterIsNotNull(action, "action");
      Intrinsics.checkParameterIsNotNull(intent, "intent");
      View msgDotView;
      // Action names are built from the class's simple name. For example, UserFragment plus
      // msgCancel gives UserFragmentmsgCancel, so renaming the class changes the strings senders
      // must use.
      if (Intrinsics.areEqual(action, UserFragment.class.getSimpleName() + "msgCancel")) {
         // Hides the unread-message dot.
         msgDotView = this.fragment.getView().findViewById(ResourceIds.msgDotView);
         Intrinsics.checkExpressionValueIsNotNull(msgDotView, "msgDotView");
         msgDotView.setVisibility(View.GONE);
      } else if (Intrinsics.areEqual(action, UserFragment.class.getSimpleName() + "msgGet")) {
         msgDotView = this.fragment.getView().findViewById(ResourceIds.msgDotView);
         Intrinsics.checkExpressionValueIsNotNull(msgDotView, "msgDotView");
         msgDotView.setVisibility(View.VISIBLE);
      } else if (Intrinsics.areEqual(action, UserFragment.class.getSimpleName())) {
         this.fragment.start();
      } else if (Intrinsics.areEqual(action, "CallBoss")) {
         StringUtils stringUtils = StringUtils.INSTANCE;
         // The stored user info must carry an invite code. Without one, a dialog asks the user to
         // bind an inviter first. Otherwise the call dialog opens directly.
         if (stringUtils.isEmpty(App.Companion.getInstance().userInfo().data.invite_code)) {
            this.fragment.isOkDialog().default_("执行该操作需要绑定邀请人")
                    .setBtnRight("去填写").setBtnLeft("稍后填写")
                    .show(new InviteCodeBindCallbackAlt(this));
         } else {
            this.fragment.callBoassDialog();
         }
      }

      // Returns false for every action, matched or not.
      return false;
   }

   public UserFragmentEventReceiver(UserFragment fragment) {
      super(2);
      this.fragment = fragment;
   }
}

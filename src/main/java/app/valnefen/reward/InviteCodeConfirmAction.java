/*
 * Dialog result action for the friend list. On a true answer it opens the invite-code update
 * screen from the host's activity and routes the navigation result to ShareResultAction. A false
 * answer does nothing.
 */
package app.valnefen.reward;

import android.app.Activity;

import app.quick.view.ViewHolder;

import com.jr.android.model.UserModel;
import com.jr.android.ui.login.BindInviteCodeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InviteCodeConfirmAction extends Lambda<Unit>
    implements Function2<ViewHolder, Boolean, Unit> {

  public InviteCodeConfirmAction(UserModel.DataBean user, FriendListClickListener host) {
    super(2);
    this.user = user;
    this.host = host;
  }

  @Override
  public Unit invoke(ViewHolder v, Boolean b1) {
    if (v == null) {
      Intrinsics.checkParameterIsNotNull(v, "v");
    }
    if (b1) {
      Activity activity = host.activity.getActivity();
      // A null activity makes throwNpe raise a NullPointerException before the navigation.
      if (activity == null) {
        Intrinsics.throwNpe();
      }
      // The 3 is forwarded unchanged, and ShareResultAction is built with this action.
      BindInviteCodeActivity.Companion.updateInviteCode(
          activity, 3)
          .navigation(new ShareResultAction(this));
    }
    return Unit.INSTANCE;
  }

  public final UserModel.DataBean user;

  public final FriendListClickListener host;
}

/*
 * Dialog result action for the obtain screen. On a true answer it opens the invite-code update
 * screen from the host fragment's activity and routes the navigation result to
 * InviteShareResultAction. A false answer does nothing.
 */
package app.valnefen.reward;

import androidx.fragment.app.FragmentActivity;

import app.quick.view.ViewHolder;

import com.jr.android.model.UserModel;
import com.jr.android.ui.login.BindInviteCodeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InviteCodeBindAction extends Lambda<Unit>
    implements Function2<ViewHolder, Boolean, Unit> {

  @Override
  public Unit invoke(ViewHolder v, Boolean b1) {
    if (v == null) {
      Intrinsics.checkParameterIsNotNull(v, "v");
    }
    if (b1) {
      BindInviteCodeActivity.Companion localCompanion = BindInviteCodeActivity.Companion;
      FragmentActivity localFragmentActivity = host.fragment.getActivity();
      // A fragment with no activity makes throwNpe raise a NullPointerException instead of
      // navigating.
      if (localFragmentActivity == null) {
        Intrinsics.throwNpe();
      }
      Intrinsics.checkExpressionValueIsNotNull(localFragmentActivity, "activity!!");
      // The 3 is passed to updateInviteCode as given. The result callback is built with this
      // action, which carries user and host.
      localCompanion.updateInviteCode(localFragmentActivity, 3).navigation(new InviteShareResultAction(this));
    }
    return Unit.INSTANCE;
  }

  public InviteCodeBindAction(UserModel.DataBean user, ObtainFragmentClickListener host) {
    super(2);
    this.user = user;
    this.host = host;
  }

  public final UserModel.DataBean user;

  public final ObtainFragmentClickListener host;
}

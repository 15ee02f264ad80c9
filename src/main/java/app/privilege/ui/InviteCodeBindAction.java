/*
 * Two-argument callback that receives a ViewHolder and a checked flag. When the flag is true, it
 * asks BindInviteCodeActivity.updateInviteCode for a route using the fragment's activity and the
 * value 3. It then navigates with a ShareResultListener that wraps this object. A false flag does
 * nothing.
 */
package app.privilege.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

import app.quick.view.ViewHolder;

import com.jr.android.model.UserModel;
import com.jr.android.ui.login.BindInviteCodeActivity;

public final class InviteCodeBindAction extends Lambda implements Function2 {
    public final UserModel.DataBean bean;
    public final RecommendClickListener holder;

    public InviteCodeBindAction(UserModel.DataBean bean, RecommendClickListener holder) {
        super(2);
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((ViewHolder) p1, ((Boolean) p2).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ViewHolder v, boolean isChecked) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        if (isChecked) {
            BindInviteCodeActivity.Companion launcher = BindInviteCodeActivity.Companion;
            FragmentActivity activity = this.holder.parent.fragment.getActivity();
            // getActivity() returns null when the fragment is not attached. In that case throwNpe
            // throws instead of navigating.
            if (activity == null) {
                Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            launcher.updateInviteCode(activity, 3).navigation(new ShareResultListener(this));
        }

    }
}

/*
 * Click handler for the invite code. If the user's invite code is empty, it opens the
 * bind-invite-code screen, and InviteCodeUpdater refreshes the label when that screen returns.
 * Otherwise it copies the code to the clipboard and confirms with a toast. Any exception along
 * either path ends in the "no invite code found" toast.
 */
package app.vip.invite;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jr.android.App;
import com.jr.android.model.UserModel;
import com.jr.android.ui.login.BindInviteCodeActivity;
import com.jr.android.ui.vip.VIPFragment121;

import app.filter.ClipboardUtils;
import app.quavavo.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class InviteCodeClickListener implements View.OnClickListener {

    public final VIPFragment121 fragment;

    public InviteCodeClickListener(VIPFragment121 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            UserModel.DataBean data = App.Companion.getInstance().userInfo().data;
            if (StringUtils.INSTANCE.isEmpty(data.invite_code)) {
                BindInviteCodeActivity.Companion launcher = BindInviteCodeActivity.Companion;
                FragmentActivity activity = fragment.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                // The value 3 is passed to updateInviteCode as is. InviteCodeUpdater gets this
                // same data object and this listener, and reads data.invite_code when the screen
                // returns.
                launcher.updateInviteCode(activity, 3).navigation(new InviteCodeUpdater(data, this));
            } else {
                ClipboardUtils clipboardUtils = ClipboardUtils.INSTANCE;
                FragmentActivity activity = fragment.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                // The code is read again through App.userInfo() rather than from data; a null code
                // fails the check and falls into the catch.
                String invite_code = App.Companion.getInstance().userInfo().data.invite_code;
                Intrinsics.checkExpressionValueIsNotNull(invite_code, "App.instance.userInfo().data.invite_code");
                clipboardUtils.copyTxt(activity, invite_code);
                fragment.toast("已复制邀请码");
            }
        } catch (Throwable error) {
            // The catch handles null user data, a detached fragment and a failed copy alike, so
            // each shows the same message.
            fragment.toast("没有找到邀请码");
        }

    }
}

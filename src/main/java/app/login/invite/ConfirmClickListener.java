/*
 * Handles the confirm button of the invite-code screen by choosing one of three paths from the
 * activity's state and the entered text.
 */
package app.login.invite;

import android.view.View;

import com.jr.android.ui.login.BindInviteCodeActivity;

import app.quavavo.util.StringUtils;

public final class ConfirmClickListener implements View.OnClickListener {
    public final BindInviteCodeActivity activity;

    public ConfirmClickListener(BindInviteCodeActivity bindInviteCodeActivity) {
        this.activity = bindInviteCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        // Once login has succeeded no code is needed, and only the user info is fetched.
        if (this.activity.isLoginSuc()) {
            this.activity.fetchUserInfo();
        } else if (StringUtils.INSTANCE.isEmpty(this.activity.getMobile())) {
            this.activity.toast("请输入邀请码或对方手机号");
        } else {
            BindInviteCodeActivity activity = this.activity;
            activity.requestBoss(activity.getMobile());
        }
    }
}

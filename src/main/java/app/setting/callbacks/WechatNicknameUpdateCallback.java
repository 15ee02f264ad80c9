/*
 * Handles the server reply after the bound WeChat account changes on ShowWechatActivity. If the
 * response code equals BaseActivity's success code, it toasts, stores the nickname given at
 * construction in the cached user info, shows it in the label and notifies UserFragment through
 * the event bus. Other codes toast the server's message, and a null response toasts a generic
 * failure.
 */
package app.setting.callbacks;

import android.widget.TextView;

import app.ResourceIds;
import com.jr.android.App;
import com.jr.android.BaseActivity;
import com.jr.android.ui.setting.ShowWechatActivity;
import com.jr.android.ui.user.UserFragment;

import kotlin.jvm.internal.Intrinsics;
import app.event.EventBus;
import app.data.model.ResultStatus;
import app.upload.listener.ResponseCallback;

public final class WechatNicknameUpdateCallback extends ResponseCallback<ResultStatus> {

    public final ShowWechatActivity activity;
    public final String nickname;

    @Override
    public void onFailure(Throwable e, boolean isNetWork) {
        // A failure gets only the null check, with no message shown to the user.
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    @Override
    public void onResponse(ResultStatus value) {
        if (value != null) {
            if (value.code == BaseActivity.Companion.getSUC()) {
                this.activity.toast("您可用新的微信号登陆了");
                App.Companion.getInstance().userInfo().data.wx_nickname = this.nickname;
                TextView mobileTv = this.activity.findViewById(ResourceIds.mobileTv);
                Intrinsics.checkExpressionValueIsNotNull(mobileTv, "mobileTv");
                mobileTv.setText(this.nickname);
                EventBus.INSTANCE.send(new String[]{UserFragment.class.getSimpleName()});
            } else {
                this.activity.toast(value.msg);
            }
        } else {
            this.activity.toast("更新失败");
        }

    }

    public WechatNicknameUpdateCallback(ShowWechatActivity activity, String nickname) {
        this.activity = activity;
        this.nickname = nickname;
    }

}

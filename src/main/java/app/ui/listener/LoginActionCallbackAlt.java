/*
 * Adapts the more dialog's actions to a BaseH5GameActivity. Reload, bind and feedback do what
 * LoginActionCallback's refresh, login and feedback do, and a share action is added.
 */
package app.ui.listener;

import app.game.quit.dialog.GameMoreDialog;
import com.cmcm.cmgame.activity.BaseH5GameActivity;
import com.cmcm.cmgame.activity.PhoneLoginActivity;

/**
 * 更多对话框的 {@link GameMoreDialog.GameMoreActionListener} 实现。
 */
public class LoginActionCallbackAlt implements GameMoreDialog.GameMoreActionListener {
    public final BaseH5GameActivity activity;

    public LoginActionCallbackAlt(BaseH5GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload() {
        activity.onRefreshBtnClick();
    }

    @Override
    public void onBind() {
        PhoneLoginActivity.startPhoneLogin(activity, 2);
    }

    @Override
    public void onFeedback() {
        activity.onFeedbackBtnClick();
    }

    @Override
    public void onShare() {
        // Share goes through the static requestShare with the flag set to true.
        BaseH5GameActivity.requestShare(activity, true);
    }
}

/*
 * Adapts the more-panel actions to a BaseH5GameActivity. Refresh, feedback and exit call its
 * button handlers, while login opens PhoneLoginActivity with the value 2.
 */
package app.ui.listener;

import app.popup.MorePopup;
import com.cmcm.cmgame.activity.BaseH5GameActivity;
import com.cmcm.cmgame.activity.PhoneLoginActivity;

/**
 * 更多面板的 {@link MorePopup.MoreListener} 实现。
 */
public class LoginActionCallback implements MorePopup.MoreListener {
    public final BaseH5GameActivity activity;

    public LoginActionCallback(BaseH5GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.onRefreshBtnClick();
    }

    @Override
    public void onLogin() {
        // Same call and argument as LoginActionCallbackAlt.onBind.
        PhoneLoginActivity.startPhoneLogin(activity, 2);
    }

    @Override
    public void onFeedback() {
        activity.onFeedbackBtnClick();
    }

    @Override
    public void onExit() {
        activity.onCloseBtnClick();
    }
}

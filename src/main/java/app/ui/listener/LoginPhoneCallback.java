/*
 * Handles the phone-login HTTP response: it reports the result, saves the returned login info when
 * ret is 0, and otherwise updates the send state with the bind flag false.
 */
package app.ui.listener;

import android.util.Log;

import app.gamedata.request.AccountManager;
import app.report.event.AccountReport;
import app.quavavo.util.HttpUtil;

import com.cmcm.cmgame.activity.PhoneLoginActivity;
import com.cmcm.cmgame.bean.LoginInfoBean;

public class LoginPhoneCallback implements HttpUtil.HttpCallback {

    public final PhoneLoginActivity activity;

    public LoginPhoneCallback(PhoneLoginActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onSuccess(String result) {
        Log.i("gamesdk_login", "loginPhone response: " + result);
        // Code 5 is reported for every response before the body is examined; onFailure reports 6
        // with the error message.
        new AccountReport().reportAccount("loginPhone", 5
                , "", "");
        LoginInfoBean phoneLogin = new com.google.gson.Gson().fromJson(result, LoginInfoBean.class);
        // A body without the common response block counts as a failure with code 0.
        if (phoneLogin.getRespCommon() != null) {
            if (phoneLogin.getRespCommon().getRet() == 0) {
                Log.i("gamesdk_login", "loginPhone success");
                AccountManager.getInstance().updateLoginInfo(phoneLogin);
                // Passes false to setLoadingVisible, where BindPhoneCallback passes true after
                // saving the same kind of info.
                activity.setLoadingVisible(false);
            } else {
                Log.e("gamesdk_login", "loginPhone fail " + phoneLogin.getRespCommon().getRet()
                        + " : " + phoneLogin.getRespCommon().getMsg());
                // The false second argument marks the login flow; the same method gets true from
                // BindPhoneCallback.
                activity.updateSendState(phoneLogin.getRespCommon().getRet(), false);
            }
        } else {
            Log.e("gamesdk_login", "loginPhone fail 数据异常");
            activity.updateSendState(0, false);
        }
    }

    @Override
    public void onFailure(Throwable e) {
        Log.e("gamesdk_login", "loginPhone fail", e);
        new AccountReport().reportAccount("loginPhone", 6
                , e.getMessage(), "");
        activity.updateSendState(0, false);
    }
}

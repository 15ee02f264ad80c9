/*
 * Handles the bind-phone HTTP response for PhoneLoginActivity: it reports the result, saves the
 * returned login info when ret is 0, and otherwise updates the send state with the bind flag set.
 */
package app.ui.listener;

import android.util.Log;

import app.gamedata.request.AccountManager;
import app.report.event.AccountReport;
import app.quavavo.util.HttpUtil;

import com.cmcm.cmgame.activity.PhoneLoginActivity;
import com.cmcm.cmgame.bean.LoginInfoBean;

public class BindPhoneCallback implements HttpUtil.HttpCallback {

    public final PhoneLoginActivity activity;

    public BindPhoneCallback(PhoneLoginActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onSuccess(String result) {
        Log.i("gamesdk_login", "bindPhone response: " + result);
        // Code 5 is reported for every response before the body is examined; onFailure reports 6.
        new AccountReport().reportAccount("bindPhone", 5
                , "", "");
        LoginInfoBean phoneLogin = new com.google.gson.Gson().fromJson(result, LoginInfoBean.class);
        // A body without the common response block counts as a failure with code 0.
        if (phoneLogin.getRespCommon() != null) {
            if (phoneLogin.getRespCommon().getRet() == 0) {
                Log.i("gamesdk_login", "bindPhone success");
                // Saves the login info, then passes true to setLoadingVisible, where
                // LoginPhoneCallback passes false.
                AccountManager.getInstance().updateLoginInfo(phoneLogin);
                activity.setLoadingVisible(true);
            } else {
                Log.e("gamesdk_login", "bindPhone fail " + phoneLogin.getRespCommon().getRet()
                        + " : " + phoneLogin.getRespCommon().getMsg());
                // The server's ret code is passed through, and the true argument marks the bind
                // flow.
                activity.updateSendState(phoneLogin.getRespCommon().getRet(), true);
            }
        } else {
            Log.e("gamesdk_login", "bindPhone fail 数据异常");
            activity.updateSendState(0, true);
        }
    }

    @Override
    public void onFailure(Throwable e) {
        Log.e("gamesdk_login", "bindPhone fail", e);
        new AccountReport().reportAccount("bindPhone", 6
                , e.getMessage(), "");
        activity.updateSendState(0, true);
    }
}

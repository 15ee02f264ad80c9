/*
 * HTTP callback for the verify-code request that only logs and reports: code 5 when a response
 * arrives, and 6 with the error message on failure. The body is never parsed and the activity is
 * never touched.
 */
package app.ui.listener;

import android.util.Log;

import app.report.event.AccountReport;
import app.quavavo.util.HttpUtil;

import com.cmcm.cmgame.activity.PhoneLoginActivity;

public class GetVerifyCodeCallback implements HttpUtil.HttpCallback {

    public final PhoneLoginActivity activity;

    public GetVerifyCodeCallback(PhoneLoginActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onSuccess(String result) {
        Log.i("gamesdk_login", "handleVerifyCode response: " + result);
        new AccountReport().reportAccount("getVerifyCode", 5
                , "", "");
    }

    @Override
    public void onFailure(Throwable e) {
        Log.e("gamesdk_login", "handleVerifyCode fail", e);
        new AccountReport().reportAccount("getVerifyCode", 6
                , e.getMessage(), "");
    }
}

/*
 * After the verify-code request, records whether the phone number is registered and sends the
 * activity into the login flow or the bind flow.
 */
package app.ui.listener;

import android.util.Log;

import app.report.event.AccountReport;
import app.quavavo.util.HttpUtil;

import com.cmcm.cmgame.activity.PhoneLoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyCodeCallback implements HttpUtil.HttpCallback {

    public final PhoneLoginActivity activity;

    public final String phone;

    public VerifyCodeCallback(PhoneLoginActivity ctx, String num) {
        activity = ctx;
        phone = num;
    }

    @Override
    public void onSuccess(String result) {
        new AccountReport().reportAccount("handleVerifyCode", 5
                , "", "");
        // -1 marks an unknown status when the body can't be parsed or lacks is_register; that
        // value is still stored and leads to bind.
        int register = -1;
        try {
            JSONObject jsonObject = new JSONObject(result);
            register = jsonObject.getInt("is_register");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("gamesdk_login", "handleVerifyCode registerStatus: " + register
                + " response: " + result);
        // The status is cached per number, including -1, before the flow is chosen.
        activity.phoneStatusMap.put(phone, register);
        // Only 1 selects login; 0 and -1 both select bind.
        activity.handleVerifyCode(register == 1 ? "login" : "bind");
    }

    @Override
    public void onFailure(Throwable e) {
        // Unlike onSuccess, this path puts no status into phoneStatusMap for the number.
        Log.e("gamesdk_login", "handleVerifyCode fail", e);
        new AccountReport().reportAccount("handleVerifyCode", 6
                , e.getMessage(), "");
        // 默认流程进入绑定账户阶段
        activity.handleVerifyCode("bind");
    }
}

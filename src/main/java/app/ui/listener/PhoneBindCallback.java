/*
 * Decides, after the phone-bind check, whether the number is already registered: is_register equal
 * to 1 shows the bind-success view, and anything else goes on to bindPhone.
 */
package app.ui.listener;

import android.util.Log;

import app.report.event.AccountReport;
import app.quavavo.util.HttpUtil;

import com.cmcm.cmgame.activity.PhoneLoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneBindCallback implements HttpUtil.HttpCallback {

    public final PhoneLoginActivity activity;

    public PhoneBindCallback(PhoneLoginActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onSuccess(String result) {
        Log.i("gamesdk_login", "handlePhoneBind response: " + result);
        new AccountReport().reportAccount("handlePhoneBind", 5
                , "", "");
        // Defaults to 0, so a body that can't be parsed, or that lacks the key, leads to bindPhone
        // rather than the success view.
        int register = 0;
        try {
            JSONObject jsonObject = new JSONObject(result);
            register = jsonObject.getInt("is_register");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (register == 1) {
            Log.i("gamesdk_login", "handlePhoneBind 手机号已经注册");
            activity.showBindSuccessView();
        } else {
            activity.bindPhone();
        }
    }

    @Override
    public void onFailure(Throwable e) {
        Log.e("gamesdk_login", "handlePhoneBind fail", e);
        new AccountReport().reportAccount("handlePhoneBind", 6
                , e.getMessage(), "");
        // A request failure also goes on to bindPhone, the same path as an unregistered number.
        activity.bindPhone();
    }
}

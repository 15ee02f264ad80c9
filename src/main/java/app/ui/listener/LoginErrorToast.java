/*
 * Shows a short Toast describing a login or verification failure on PhoneLoginActivity. The text
 * is chosen by resource id from the network state and the error code.
 */
package app.ui.listener;

import android.widget.Toast;

import app.game.StringRes2;
import app.quavavo.util.NetworkUtil;
import app.quavavo.util.SdkGlobals;
import com.cmcm.cmgame.activity.PhoneLoginActivity;

/**
 * 在主线程按网络状态和错误码显示错误提示 Toast。
 */
public class LoginErrorToast implements Runnable {
    public final PhoneLoginActivity activity;
    public final int errorCode;

    public LoginErrorToast(PhoneLoginActivity activity, int errorCode) {
        this.activity = activity;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        String msg;
        int resId;
        // Connectivity is checked first, so with no network the error code is ignored; for
        // example, code 4901003 while offline still shows the no-network text.
        if (!NetworkUtil.isNetworkActive(SdkGlobals.getAppContext())) {
            resId = StringRes2.cmgame_sdk_fail_no_network;
        } else {
            switch (errorCode) {
                case 4901002:
                    resId = StringRes2.cmgame_sdk_bind_phone_verify_code_invalid;
                    break;
                case 4901003:
                    resId = StringRes2.cmgame_sdk_bind_phone_verify_code_error;
                    break;
                // Any code other than 4901002 or 4901003 falls back to the generic request-failure
                // text.
                default:
                    resId = StringRes2.cmgame_sdk_fail_request;
                    break;
            }
        }
        msg = activity.getString(resId);
        // The Toast uses the application context, while the string is resolved through the
        // activity.
        Toast.makeText(SdkGlobals.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }
}

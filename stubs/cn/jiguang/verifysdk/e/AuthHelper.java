// Stand-in for the JiGuang JVerification SDK (one-key login is never available here): base of an operator helper, holding the operator client, the phone-info cache and the capability flag.
package cn.jiguang.verifysdk.e;

import android.content.Context;

import com.unicom.xiaowo.login.ResultListener;
import com.unicom.xiaowo.login.UnicomLoginClient;

import java.util.HashMap;
import java.util.Map;

import cn.jiguang.verifysdk.AuthPage;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jiguang.verifysdk.b.CuLoginResponse;
import cn.jiguang.verifysdk.b.VerifyCall;

public abstract class AuthHelper {
    /** Pre-fetched phone info per device key; an entry is good for five minutes. */
    public static class PhoneInfoCache {
        private static final long TTL = 5 * 60 * 1000L;
        private final Map<String, CuLoginResponse> map = new HashMap<>();

        public synchronized CuLoginResponse get(String key) {
            return map.get(key);
        }

        public synchronized void put(String key, CuLoginResponse resp) {
            map.put(key, resp);
        }

        public boolean isValid(CuLoginResponse resp) {
            return resp != null && resp.token != null && System.currentTimeMillis() - resp.time < TTL;
        }
    }

    public final Context context;
    public final Object lock = new Object();
    public final PhoneInfoCache cache = new PhoneInfoCache();
    public final UnicomLoginClient sdk = new UnicomLoginClient();
    public String authToken;
    public boolean noCapability;

    public AuthHelper(Context context) {
        this.context = context;
    }

    public static void setSdkTimeout(UnicomLoginClient sdk, int timeoutMillis) {
        sdk.setTimeout(timeoutMillis);
    }

    public void markNoCapability() {
        noCapability = true;
    }

    public void preGetPhoneInfo(String aid, String appSecret, VerifyCall call, ResultListener listener) {
        sdk.getAccessCode(aid, appSecret, listener);
    }

    public abstract void onInit();

    public abstract void loginAuth(String aid, String appSecret, VerifyCall call);

    public abstract void requestLoginToken(String aid, String appSecret, VerifyListener listener);

    public abstract void requestAccessCode(String aid, String appSecret, VerifyCall call);

    public abstract void onAuthError(int code);

    public abstract void setLogo(String picPath);

    public abstract void setAuthPage(AuthPage authPage);

    public abstract void closeAuthPage(boolean complete, RequestCallback<String> callback);

    public abstract void releaseAuthPage();

    public abstract void cancelAuth();

    public abstract boolean isAuthInProgress();

    public abstract void resetState();
}

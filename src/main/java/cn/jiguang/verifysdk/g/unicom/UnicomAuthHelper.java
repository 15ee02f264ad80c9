/*
 * Drives a phone-number login through the carrier SDK held in the inherited sdk field. loginAuth
 * first obtains a mobile number, from the inherited cache when a valid entry exists or otherwise
 * through preGetPhoneInfo, and then opens CtLoginActivity; requestLoginToken later exchanges
 * authToken for a login token, while requestAccessCode is a separate one-step token fetch. Results
 * are reported as numeric codes through VerifyCall.sendMessage. Message 2005, posted either to a
 * VerifyCall or to timeoutHandler, is the timeout that callbacks remove when they arrive.
 * verifyCall, verifyListener and responded are shared by SDK callbacks, the main-looper timeout
 * handler and onAuthError, and the inherited lock guards the paths that clear them.
 */
package cn.jiguang.verifysdk.g.unicom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cn.jiguang.verifysdk.AuthPage;
import cn.jiguang.verifysdk.CtLoginActivity;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jiguang.verifysdk.b.CuLoginResponse;
import cn.jiguang.verifysdk.b.VerifyCall;
import cn.jiguang.verifysdk.e.AuthHelper;
import cn.jiguang.verifysdk.h.AuthLogger;
import cn.jiguang.verifysdk.h.DeviceInfoUtils;
import cn.jiguang.verifysdk.h.StringUtils;

import com.unicom.xiaowo.login.ResultListener;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class UnicomAuthHelper extends AuthHelper {

    /**
     * Set by requestLoginToken and given only a bare (0, "", "") signal; the timeout handler,
     * onAuthError and resetState clear it.
     */
    public VerifyListener verifyListener;

    // 联通sdk是否已回调值
    public boolean responded = false;
    /**
     * The current attempt; isAuthInProgress treats non-null as in progress. onAuthError and
     * resetState null it, so every callback rechecks it before use.
     */
    public VerifyCall verifyCall;

    //获取统一UI界面参数
    public String logo;

    /**
     * Held weakly so this helper does not keep the page alive; closeAuthPage and releaseAuthPage
     * drop it.
     */
    public WeakReference<AuthPage> authPageRef;


    public UnicomAuthHelper(Context context) {
        super(context);
    }

    @Override
    public void onInit() {
    }

    /**
     * Resets responded and adopts verifyCall before branching, because startLoginActivity and the
     * callbacks read the field rather than the parameter. With a valid cached response for this
     * device key, the login page opens at once; otherwise a pre-fetch runs and its callback maps
     * the outcome to a code.
     */
    @Override
    public void loginAuth(final String aid, final String appSecret, final VerifyCall verifyCall) {
        AuthLogger.i("UICuAuthHelper", "start cu loginAuth");
        responded = false;
        this.verifyCall = verifyCall;

        // The same key is used for cache.put on success, so a later login on this device can skip
        // the pre-fetch while the entry stays valid.
        final String preGetPhoneCacheKey = DeviceInfoUtils.getCacheKey(context);
        CuLoginResponse vcResp = cache.get(preGetPhoneCacheKey);
        if (vcResp != null && cache.isValid(vcResp)) {
            // Removed before the done check so the timeout cannot fire while the page opens; if
            // done is already set, a result was already sent and nothing is launched.
            verifyCall.removeMessages(2005);
            if (verifyCall.done) {
                // 已经发送了timeout事件，不再进行调用联通sdk
                return;
            }
            startLoginActivity(aid, appSecret, vcResp.mobile);
        } else {
            //预取号
            preGetPhoneInfo(aid, appSecret, verifyCall, new ResultListener() {
                @Override
                public void onResult(String data) {
                    try {
                        // 请求已回调，移除超时Msg
                        verifyCall.removeMessages(2005);

                        AuthLogger.d("UICuAuthHelper", "cu loginAuth preGetPhoneInfo=" + data);
                        // Another path already finished this call; reporting again would deliver a
                        // second result.
                        if (verifyCall.done) {
                            AuthLogger.e("UICuAuthHelper", "alreadyDone sendMsg，cu loginAuth preGetPhoneInfo=" + data);
                            return;
                        }
                        AuthLogger.d("UICuAuthHelper", "cu getAccessCode=" + data);
                        JSONObject j = new JSONObject(data);
                        // The callback parses into the response object already on the record;
                        // without one it cannot continue and reports 6001.
                        CuLoginResponse cuResp = verifyCall.record.response;
                        if (cuResp == null) {
                            AuthLogger.e("UICuAuthHelper", "cu loginAuth preGetPhoneInfo null == cuResp");
                            verifyCall.sendMessage(6001);
                            return;
                        }
                        // On success the response is cached for reuse and its token is kept in
                        // authToken, which requestLoginToken later passes to getLoginToken.
                        if (cuResp.parsePhoneInfo(j)) {
                            cache.put(preGetPhoneCacheKey, cuResp);
                            // 取号成功，缓存结果并保存accessCode
                            authToken = cuResp.token;
                            verifyCall.operator = "CU";
                            startLoginActivity(aid, appSecret, cuResp.mobile);
                        } else {
                            // The failure text picks the code: the signature or invalid-app texts
                            // give 2017, the no-free-login text marks the device as lacking
                            // capability and gives 6006, and anything else, including a null msg,
                            // falls through to 6001.
                            if (cuResp.msg != null) {
                                verifyCall.content = cuResp.msg;
                                if (cuResp.msg.contains("验签失败") || cuResp.msg.contains("应用无效")) {
                                    verifyCall.sendMessage(2017);
                                    return;
                                } else if (cuResp.msg.contains("免费登陆失败,无法自动获取登陆凭据")) {
                                    markNoCapability();
                                    verifyCall.sendMessage(6006);
                                    return;
                                }
                            }
                            verifyCall.sendMessage(6001);
                        }
                    } catch (Throwable e) {
                        AuthLogger.w("UICuAuthHelper", "cucc getAccesscode e: " + e);
                        verifyCall.sendMessage(6001);
                    }
                }
            });
        }
    }

    /**
     * Expects loginAuth to have set verifyCall, since prepare() is called on it directly. Puts a
     * fresh CU response on the record, arms timeout 2005 on timeoutHandler after
     * verifyCall.timeout milliseconds and gives the SDK the same limit, then requests the login
     * token with authToken.
     */
    @Override
    public void requestLoginToken(String aid, String appSecret, VerifyListener listener) {
        verifyCall.prepare();
        CuLoginResponse loginResponse = new CuLoginResponse("CU");
        verifyCall.record.response = loginResponse;

        timeoutHandler.sendEmptyMessageDelayed(2005, verifyCall.timeout);
        verifyListener = listener;

        verifyCall.record.markStart();
        AuthHelper.setSdkTimeout(sdk, (int) verifyCall.timeout);
        // 统一登录界面的登录接口
        sdk.getLoginToken(aid, appSecret, authToken, new ResultListener() {

            @Override
            public void onResult(String data) {
                try {
                    //移除超时消息
                    timeoutHandler.removeMessages(2005);
                    // The helper may have been reset while the SDK was working; a late answer is
                    // then only logged.
                    if (verifyCall == null) {
                        AuthLogger.i("UICuAuthHelper", "[loginAuth] verifyCall == null. when got cu resp. " + data);
                        return;
                    }
                    if (verifyCall.done) {
                        AuthLogger.i("UICuAuthHelper", "[loginAuth] is done. when got cu resp. " + data);
                        return;
                    }
                    // Records that the SDK answered, so a later onAuthError does not send a second
                    // result for this call.
                    responded = true;
                    AuthLogger.d("UICuAuthHelper", "cu login=" + data);
                    JSONObject j = new JSONObject(data);
                    CuLoginResponse cuResp = verifyCall.record.response;

                    String loginToken = null;
                    String operator = null;

                    int code;
                    // Parse success gives 6000 with the token and operator CU; code 1 gives 6001
                    // with msg as content, raised to 2017 or 6006 by the same text checks as
                    // loginAuth; code 2 gives 6002; anything else gives 6001. For example, code 2
                    // with msg "x" sends 6002 with content "x" and a null operator.
                    if (cuResp.parseLoginToken(j)) {
                        code = 6000;
                        operator = "CU";
                        loginToken = cuResp.token;
                    } else {
                        int ecode = cuResp.code;
                        if (ecode == 1) {
                            code = 6001;
                            loginToken = cuResp.msg;
                            if (cuResp.msg != null) {
                                if (cuResp.msg.contains("验签失败") || cuResp.msg.contains("应用无效")) {
                                    code = 2017;
                                } else if (cuResp.msg.contains("免费登陆失败,无法自动获取登陆凭据")) {
                                    markNoCapability();
                                    code = 6006;
                                }
                            }
                        } else if (ecode == 2) {
                            code = 6002;
                            loginToken = cuResp.msg;
                        } else {
                            code = 6001;
                        }
                    }
                    if (verifyCall != null) {
                        verifyCall.content = loginToken;
                        verifyCall.operator = operator;
                        verifyCall.sendMessage(code);
                    }
                    // The listener only learns that the SDK answered; the actual result travels
                    // through verifyCall.
                    if (verifyListener != null) {
                        verifyListener.onResult(0, "", "");
                    }
                } catch (Throwable e) {
                    // Parse or runtime failures become 6001 when the call still exists.
                    AuthLogger.w("UICuAuthHelper", "cucc loginAuth e: " + e);
                    if (verifyCall != null) {
                        verifyCall.sendMessage(6001);
                    }
                }
            }
        });
    }

    /**
     * Works on the call passed in, not the verifyCall field, so it does not touch the login flow's
     * state. Empty aid or appSecret reports 2 at once, leaving code 2006 and "fetch config failed"
     * on the response, without contacting the SDK.
     */
    @Override
    public void requestAccessCode(String aid, String appSecret, VerifyCall call) {
        CuLoginResponse cuResp = new CuLoginResponse("CU");
        try {
            call.record.response = cuResp;
            if (TextUtils.isEmpty(aid) || TextUtils.isEmpty(appSecret)) {
                cuResp.code = 2006;
                cuResp.msg = "fetch config failed";

                call.sendMessage(2);
                return;
            }
            AuthLogger.i("UICuAuthHelper", "start cu getAccessCode");
            sdk.getAccessCode(aid, appSecret, new ResultListener() {
                @Override
                public void onResult(String data) {
                    try {
                        // 请求已回调，移除超时Msg
                        call.removeMessages(2005);

                        AuthLogger.d("UICuAuthHelper", "cu getToken=" + data);
                        if (call.done) {
                            AuthLogger.e("UICuAuthHelper", "alreadyDone sendMsg，cu getToken=" + data);
                            return;
                        }
                        // Read again from the record rather than from the captured local, so
                        // whatever response the record holds when the SDK answers is the one
                        // parsed; null reports 2.
                        CuLoginResponse cuResp = call.record.response;
                        if (cuResp == null) {
                            AuthLogger.e("UICuAuthHelper", "cu getToken null == cuResp");
                            call.sendMessage(2);
                            return;
                        }

                        JSONObject j = new JSONObject(data);
                        // Success sends 2000 with the token as content and the parsed operator,
                        // defaulting to CU when that is empty.
                        if (cuResp.parseAccessCode(j)) {
                            call.operator = StringUtils.isEmpty(cuResp.operator) ? "CU" : cuResp.operator;
                            call.content = cuResp.token;
                            call.sendMessage(2000);
                        } else {
                            // Same text checks as the other flows; other failures, including a
                            // null msg, report 2.
                            if (cuResp.msg != null) {
                                call.content = cuResp.msg;
                                if (cuResp.msg.contains("验签失败") || cuResp.msg.contains("应用无效")) {
                                    call.sendMessage(2017);
                                    return;
                                } else if (cuResp.msg.contains("免费登陆失败,无法自动获取登陆凭据")) {
                                    markNoCapability();
                                    call.sendMessage(6006);
                                    return;
                                }
                            }
                            call.sendMessage(2);
                        }
                    } catch (Throwable e) {
                        AuthLogger.w("UICuAuthHelper", "cucc getAccessCode e: " + e);
                        call.sendMessage(2);
                    }
                }
            });
        } catch (Throwable e) {
            // Synchronous failures, from the record assignment or from getAccessCode itself, also
            // end the call with 2.
            AuthLogger.w("UICuAuthHelper", "cucc getAccessCode e:" + e);
            call.sendMessage(2);
        }
    }

    /**
     * Runs on the main looper and reacts only to 2005. Under the lock it sends the listener its
     * bare signal once and clears it, then forwards 2005 to verifyCall so the call reports the
     * timeout.
     */
    @SuppressLint("HandlerLeak")
    public Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what != 2005) {
                return;
            }
            if (verifyCall == null) {
                return;
            }
            synchronized (lock) {
                if (verifyListener != null) {
                    verifyListener.onResult(0, "", "");
                    verifyListener = null;
                }
                if (verifyCall != null) {
                    verifyCall.sendMessage(2005);
                }
            }
        }
    };

    /**
     * Used for page errors such as the back press (6002) or a UI resource failure (6003); other
     * codes leave content unchanged. A result is forwarded only if the SDK has not answered yet,
     * with a response filled with 6010. After that, verifyCall and verifyListener are cleared in
     * every case, ending the attempt.
     */
    @Override
    public void onAuthError(int code) {
        synchronized (lock) {
            if (verifyCall != null && !responded) {
                if (code == 6002) { // 点击返回后
                    verifyCall.content = "用户取消登录";
                } else if (code == 6003) {
                    verifyCall.content = "UI 资源加载异常";
                }
                verifyCall.operator = "CU";
                CuLoginResponse resp = new CuLoginResponse("CU");
                resp.fill("CU", 6010, "用户取消登录", null);
                verifyCall.record.response = resp;
                verifyCall.sendMessage(code);
            }
            verifyCall = null;
            verifyListener = null;
        }
    }

    @Override
    public void setLogo(String picPath) {
        logo = picPath;
    }

    @Override
    public void setAuthPage(AuthPage authPage) {
        authPageRef = new WeakReference<>(authPage);
    }

    /**
     * If the page was never set or has been collected, nothing happens and callback is not passed
     * on; after a close, the reference is dropped.
     */
    @Override
    public void closeAuthPage(final boolean complete, final RequestCallback<String> callback) {
        if (authPageRef != null && authPageRef.get() != null) {
            authPageRef.get().close(complete, callback);
            releaseAuthPage();
        }
    }

    @Override
    public void releaseAuthPage() {
        if (authPageRef != null) {
            authPageRef.clear();
            authPageRef = null;
        }
    }

    /**
     * accessCode receives the mobile number from the response; it is stored on verifyCall and sent
     * to CtLoginActivity along with the app credentials and autoFinish. NEW_TASK lets the launch
     * work from a non-Activity context. A failed launch is only logged and sends no result code.
     */
    private void startLoginActivity(String appId, String appSecret, String accessCode) {
        try {
            verifyCall.mobile = accessCode;
            Intent intent = new Intent();
            intent.setClass(context, CtLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("mobile", accessCode);
            intent.putExtra("operator", "CU");
            intent.putExtra("appId", appId);
            intent.putExtra("appSecret", appSecret);
            intent.putExtra("autoFinish", verifyCall.autoFinish);
            if (logo != null) {
                intent.putExtra("logo", logo);
            }
            context.startActivity(intent);
        } catch (Throwable e) {
            AuthLogger.error("UICuAuthHelper", "CU startLoginActivity failed:" + e);
        }
    }

    /**
     * Delegates to VerifyCall.cancel(1); the helper's own fields are left set.
     */
    @Override
    public void cancelAuth() {
        if (verifyCall != null) {
            verifyCall.cancel(1);
        }
    }

    @Override
    public boolean isAuthInProgress() {
        return verifyCall != null;
    }

    /**
     * Ends the attempt under the lock without sending any result, unlike onAuthError.
     */
    @Override
    public void resetState() {
        synchronized (lock) {
            if (verifyCall != null) {
                verifyCall = null;
            }
            verifyListener = null;
        }
    }
}

/*
 * Keeps the signed-in user in memory and mirrors its uid, token and restore payload into SpHelper
 * preferences, so every getter falls back to the cached values when no UserInfoBean is held. login
 * picks one of three routes: report success at once when already logged in, auth login when a
 * restore payload exists, or guest login otherwise. Both network logins post a common JSON body
 * asynchronously and pass the outcome to callback objects. applyRestorePayload wipes cached
 * account state whenever a new payload must replace the old one. The lock object guards userInfo
 * and the whole of updateLoginInfo.
 */
package app.gamedata.request;

import android.text.TextUtils;

import app.game.GameAccountCallback;
import app.game.ResultCallback;
import app.quavavo.util.FileCleaner;
import app.quavavo.util.HttpUtil;
import app.quavavo.util.SdkGlobals;
import app.quavavo.util.SpHelper;
import app.quavavo.util.DateUtil;
import app.log.LogFacade;
import app.membership.CallbackRegistry;
import app.membership.MembershipApi;
import app.membership.MembershipManager;
import app.report.event.TokenErrorEvent;

import com.cmcm.cmgame.bean.LoginInfoBean;
import com.cmcm.cmgame.bean.UserInfoBean;

import okhttp3.RequestBody;
import java.util.Map;

/**
 * 账号管理器
 */
public class AccountManager {
    /**
     * In-memory user; when null, the uid, token and payload getters read the SpHelper cache
     * instead.
     */
    public UserInfoBean userInfo;
    /**
     * Monitor for userInfo access; updateLoginInfo holds it while calling setUserInfo, which works
     * because Java monitors are reentrant.
     */
    public final Object lock = new Object();
    /**
     * Payload received before the SDK was initialised; getTrulyRestorePayload copies it into the
     * cache the first time it is needed.
     */
    public String tmpRestorePayLoad;

    /**
     * Holder idiom: the JVM creates INSTANCE lazily and exactly once, on the first getInstance
     * call.
     */
    private static final class InstanceHolder {
        private static final AccountManager INSTANCE = new AccountManager();
    }
    public static AccountManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public AccountManager() {
        System.loadLibrary("native-gamesdk");
    }

    public UserInfoBean getUserInfo() {
        synchronized (lock) {
            return userInfo;
        }
    }

    public void setUserInfo(UserInfoBean userInfo) {
        synchronized (lock) {
            this.userInfo = userInfo;
        }
    }

    /**
     * Writes both the in-memory bean and the preference, so getToken2 returns the same value even
     * after userInfo is dropped.
     */
    public void setToken2(String token) {
        if (getUserInfo() != null) {
            getUserInfo().setToken(token);
        }
        SpHelper.putString("key_biz_token_cache", token);
    }

    public void setRestorePayLoad2(String restorePayLoad) {
        if (getUserInfo() != null) {
            getUserInfo().setRestorePayLoad(restorePayLoad);
        }
        SpHelper.putString("key_restore_payload_cache", restorePayLoad);
    }

    /**
     * Returns 0 when nothing is cached; isLoggedIn treats 0 as logged out.
     */
    public long getUid2() {
        if (getUserInfo() != null) {
            return getUserInfo().getUid();
        }
        return SpHelper.getLong("key_user_id_cache", 0);
    }

    public String getToken2() {
        if (getUserInfo() != null) {
            return getUserInfo().getToken();
        }
        return SpHelper.getString("key_biz_token_cache","");
    }

    public String getRestorePayLoad2() {
        if (getUserInfo() != null) {
            return getUserInfo().getRestorePayLoad();
        }
        return SpHelper.getString("key_restore_payload_cache", "");
    }

    /**
     * Resets every account preference to "", 0, false or -1, which makes isLoggedIn false because
     * the uid becomes 0.
     */
    public void clearCache() {
        userInfo = null;
        SpHelper.putString("key_biz_token_cache", "");
        SpHelper.putLong("key_user_id_cache", 0L);
        SpHelper.putString("key_restore_payload_cache", "");
        SpHelper.putBoolean("key_account_is_login", false);
        SpHelper.putString("cmcp", "");
        SpHelper.putLong("cmcp-expire-time", -1L);
    }

    /**
     * Prefers the cached payload. For example, with an empty cache and tmpRestorePayLoad "abc", it
     * stores "abc" and returns it, so later calls read it from the cache. It returns "" when both
     * are empty.
     */
    public String getTrulyRestorePayload() {
        String payload = getRestorePayLoad2();
        LogFacade.info("gamesdk_Request", "getTrulyRestorePayload restorePayLoad: " + payload + " tmpRestorePayLoad: " + tmpRestorePayLoad);
        if (!TextUtils.isEmpty(payload)) {
            return payload;
        }

        if (!TextUtils.isEmpty(tmpRestorePayLoad)) {
            setRestorePayLoad2(tmpRestorePayLoad);
            return tmpRestorePayLoad;
        }
        return "";
    }

    /**
     * Requires both values. For example, uid 42 with token "" counts as logged out.
     */
    public boolean isLoggedIn() {
        return getUid2() != 0 && !TextUtils.isEmpty(getToken2());
    }

    /**
     * An empty payload is ignored. Before init, the account is wiped and the payload is only
     * stashed in tmpRestorePayLoad for a later login. After init, nothing happens if the payload
     * equals the stored one; a different payload wipes the account, stores the new payload and
     * starts authLogin.
     */
    public void applyRestorePayload(Boolean initedSdk, String restorePayload) {
        if (!TextUtils.isEmpty(restorePayload)) {
            LogFacade.info("gamesdk_Request", "setRestorePayload initedSDk: " + initedSdk + " restorePayload: " + restorePayload);
            if (!initedSdk) {
                FileCleaner.scheduleCacheCleanup();
                // clearCache must run before the payload is stored, because it blanks
                // key_restore_payload_cache; doing it the other way round would erase the new
                // value.
                clearCache();
                tmpRestorePayLoad = restorePayload;
            } else {
                final String oldPayload = SpHelper.getString("key_restore_payload_cache", "");
                LogFacade.info("gamesdk_Request", "setRestorePayload initedSDk: true savedRestorePayLoad: " + oldPayload);
                if (!restorePayload.equals(oldPayload)) {
                    FileCleaner.scheduleCacheCleanup();
                    clearCache();
                    setRestorePayLoad2(restorePayload);

                    authLogin(new LoginResultCallback(this));
                }
            }
        }
    }

    /**
     * 登录方法
     */
    public void login(final ResultCallback loginCallback) {
        // When not logged in, a non-empty restore payload selects authLogin and its absence
        // selects guestLogin.
        if (!isLoggedIn()) {
            if (!TextUtils.isEmpty(getTrulyRestorePayload())) {
                authLogin(loginCallback);
            } else {
                guestLogin(loginCallback);
            }
        } else {
            // When already logged in, the callback fires synchronously on the caller's thread
            // after the VIP refresh is started.
            refreshVipState();
            loginCallback.onResult(true, null);
        }
    }

    /**
     * With a MembershipApi from SdkGlobals, ManagerCallback is registered before requestVipState
     * is called. Without one, MembershipManager.refreshMembership is used instead.
     */
    public void refreshVipState() {
        MembershipApi membership = SdkGlobals.getSdkConfig();
        if (membership != null) {
            CallbackRegistry.addListener(new ManagerCallback(this));
            membership.requestVipState();
        } else {
            MembershipManager.refreshMembership();
        }
    }

    /**
     * A null user or an empty token is reported as a TokenErrorEvent and leaves all state
     * untouched. Otherwise the bean and four preferences are written, along with the masked mobile
     * ("" when there is none). The GameAccountCallback then receives the restore payload, but only
     * if both the callback and the payload are present.
     */
    public void updateLoginInfo(LoginInfoBean loginInfoBean) {
        synchronized (lock) {
            UserInfoBean userInfo = loginInfoBean.getUserInfo();
            if (userInfo == null || userInfo.getToken().isEmpty()) {
                LogFacade.error("gamesdk_Request", "更新用户数据，token为空");
                new TokenErrorEvent().reportError(1, 2, "请求到的数据为空", "", "");
                return;
            }

            LogFacade.info("gamesdk_Request", "updateLoginInfo loginInfo: " + userInfo.getRestorePayLoad());
            setUserInfo(userInfo);

            SpHelper.putString("key_biz_token_cache", userInfo.getToken());
            SpHelper.putLong("key_user_id_cache", userInfo.getUid());
            SpHelper.putString("key_restore_payload_cache", userInfo.getRestorePayLoad());
            SpHelper.putBoolean("key_account_is_login", true);

            UserInfoBean.Mobile mobile = userInfo.getMobile();
            SpHelper.putString("key_masked_mobile", mobile != null ? mobile.getMaskedMobile() : "");

            GameAccountCallback callback = SdkGlobals.getLifecycleListener();
            if (!TextUtils.isEmpty(userInfo.getRestorePayLoad()) && callback != null) {
                callback.onGameAccount(userInfo.getRestorePayLoad());
            }
        }
    }


    /**
     * Installs a new uid and token and blanks the restore payload, both in memory and in the
     * cache.
     */
    public void saveUserSession(long uid, String sessionToken) {
        if (getUserInfo() != null) {
            getUserInfo().setUid(uid);
            getUserInfo().setToken(sessionToken);
            getUserInfo().setRestorePayLoad("");
        }

        SpHelper.putLong("key_user_id_cache", uid);
        SpHelper.putString("key_biz_token_cache", sessionToken);
        SpHelper.putString("key_restore_payload_cache", "");
    }

    /**
     * Skips the request when logged out, or when key_last_refresh_token is positive and DateUtil
     * says it falls on today. A value of 0 means no refresh was ever recorded.
     */
    public void refreshToken() {
        if(!isLoggedIn()) {
            LogFacade.info("gamesdk_Request", "未登录，不需要刷新token");
            return;
        }

        final long lastRefreshTime = SpHelper.getLong("key_last_refresh_token", 0);
        final boolean isSameDay = (lastRefreshTime > 0) && (DateUtil.isSameDay(lastRefreshTime));
        if (isSameDay) {
            LogFacade.info("gamesdk_Request", "今天刷新token已完成");
            return;
        }

        LogFacade.info("gamesdk_Request", "开始刷新token");
        String url = ApiUrls.refreshTokenUrl;
        // Accepts only absolute http or https URLs. For example, if the SdkGlobals.getUserId()
        // prefix is empty, the URL starts with "/xyx_sdk" and the refresh is skipped silently.
        if (TextUtils.isEmpty(url) || !(url.startsWith("http:") || url.startsWith("https:"))) {
            LogFacade.info("gamesdk_Request", "performRefreshToken error and url: " + url);
            return;
        }

        // One body string both derives the headers and forms the octet-stream payload, and it is
        // also handed to the callback.
        String body = HttpUtil.commonJson();
        okhttp3.Headers headers = HttpUtil.buildHeaders(body);
        HttpUtil.postAsync(url, headers, RequestBody.create(HttpUtil.OCTET_TYPE, body),
                new RefreshTokenCallback(this, body));
    }

    /**
     * An invalid URL reports failure synchronously with a message; otherwise the result arrives
     * later through GuestLoginCallback.
     */
    public void guestLogin(ResultCallback loginCallback) {
        LogFacade.debug("gamesdk_Request", "get tourist account");
        String url = ApiUrls.touristLoginUrl;
        if (TextUtils.isEmpty(url) || !(url.startsWith("http:") || url.startsWith("https:"))) {
            LogFacade.info("gamesdk_Request", "guestLogin error and url: " + url);
            loginCallback.onResult(false, "GuestLogin: Invalid URL");
            return;
        }

        String body = HttpUtil.commonJson();
        okhttp3.Headers headers = HttpUtil.buildHeaders(body);
        HttpUtil.postAsync(url, headers, RequestBody.create(HttpUtil.OCTET_TYPE, body),
                new GuestLoginCallback(this, loginCallback, body));
    }

    /**
     * Same URL check and request shape as guestLogin, but it targets authLoginUrl and completes
     * through AuthLoginCallback.
     */
    public void authLogin(ResultCallback loginCallback) {
        LogFacade.info("gamesdk_Request", "开始AuthLogin");
        String url = ApiUrls.authLoginUrl;
        if (TextUtils.isEmpty(url) || !(url.startsWith("http:") || url.startsWith("https:"))) {
            LogFacade.info("gamesdk_Request", "performAuthLogin error and url: " + url);
            loginCallback.onResult(false, "AuthLogin: Invalid URL");
            return;
        }

        String body = HttpUtil.commonJson();
        okhttp3.Headers headers = HttpUtil.buildHeaders(body);
        HttpUtil.postAsync(url, headers, RequestBody.create(HttpUtil.OCTET_TYPE, body),
                new AuthLoginCallback(this, loginCallback, body));
    }

    /**
     * Delegates entirely to TokenManager.getGameToken.
     */
    public void syncAccount() {
        TokenManager.getGameToken();
    }
}

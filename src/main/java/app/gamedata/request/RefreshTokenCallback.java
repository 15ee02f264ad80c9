/*
 * Handles the token-refresh response. With ret 0 and a non-empty refresh token, it stores the new
 * token and the refresh time. If a restore payload came back, it stores that too and passes it to
 * the lifecycle listener. Every other outcome only logs and sends a TokenErrorEvent, and no caller
 * is notified.
 */
package app.gamedata.request;

import android.text.TextUtils;

import app.game.GameAccountCallback;
import app.quavavo.util.HttpUtil;
import app.quavavo.util.SdkGlobals;
import app.quavavo.util.SpHelper;
import app.log.LogFacade;
import app.report.event.TokenErrorEvent;

import com.cmcm.cmgame.bean.RefreshTokenBean;
import com.google.gson.Gson;

public class RefreshTokenCallback implements HttpUtil.HttpCallback {
    public final AccountManager manager;
    public final String requestId;

    public RefreshTokenCallback(AccountManager manager, String requestId) {
        this.manager = manager;
        this.requestId = requestId;
    }

    @Override
    public void onSuccess(String data) {
        RefreshTokenBean bean = new Gson().fromJson(data, RefreshTokenBean.class);
        // A null bean (from empty input to Gson) and a missing common response both go to the
        // report with second code 1.
        if (bean != null && bean.getRespCommon() != null) {
            int ret = bean.getRespCommon().getRet();
            if (ret == 0) {
                if (!TextUtils.isEmpty(bean.getRefreshToken())) {
                    LogFacade.info("gamesdk_Request", "刷新token成功");
                    manager.setToken2(bean.getRefreshToken());
                    // Time of this refresh in millis, kept in preferences under
                    // key_last_refresh_token.
                    SpHelper.putLong("key_last_refresh_token", System.currentTimeMillis());
                    // An empty payload leaves the stored one unchanged, and the listener is not
                    // called.
                    if (!TextUtils.isEmpty(bean.getRestorePayload())) {
                        manager.setRestorePayLoad2(bean.getRestorePayload());
                        GameAccountCallback lifeListener = SdkGlobals.getLifecycleListener();
                        if (lifeListener != null) {
                            lifeListener.onGameAccount(bean.getRestorePayload());
                        }
                    }
                } else {
                    new TokenErrorEvent().reportError(2, 2, "请求到的数据为空", requestId, data);
                }
            } else {
                LogFacade.error("gamesdk_Request", "刷新token失败，ret：" + ret);
                // A non-zero ret reports second code 3, the same code onFailure uses for transport
                // errors.
                new TokenErrorEvent().reportError(2, 3, "请求异常", requestId, data);
            }
        } else {
            LogFacade.error("gamesdk_Request", "刷新token数据异常");
            new TokenErrorEvent().reportError(2, 1, "请求失败", requestId, data);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        LogFacade.errorWithThrowable("gamesdk_Request", "请求刷新token接口异常了：", error);
        new TokenErrorEvent().reportError(2, 3, "请求异常", requestId, "error: " + error.getMessage());
    }
}

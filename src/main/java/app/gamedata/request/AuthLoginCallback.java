/*
 * Handles the AuthLogin HTTP response: it parses the body with Gson into a LoginInfoBean, stores
 * it through the AccountManager on success and tells the ResultCallback the outcome. Every failure
 * path calls back with false and a message, and also sends a TokenErrorEvent tagged with the
 * request id and the raw body.
 */
package app.gamedata.request;

import app.game.ResultCallback;
import app.quavavo.util.HttpUtil;
import app.log.LogFacade;
import app.report.event.TokenErrorEvent;

import com.cmcm.cmgame.bean.CommonRes;
import com.cmcm.cmgame.bean.LoginInfoBean;
import com.google.gson.Gson;

/**
 * 表示authLogin结束的的回调
 */
public class AuthLoginCallback implements HttpUtil.HttpCallback {
    /**
     * Passed to each error report so a failure can be matched to its request.
     */
    public final String requestId;
    public final AccountManager manager;
    public final ResultCallback callback;

    public AuthLoginCallback(AccountManager manager, ResultCallback callback, String requestId) {
        this.manager = manager;
        this.callback = callback;
        this.requestId = requestId;
    }

    @Override
    public void onSuccess(String data) {
        LoginInfoBean infoBean = new Gson().fromJson(data, LoginInfoBean.class);
        // Gson yields null for empty input, and a null bean falls into the same branch as a
        // missing common response.
        CommonRes respCommon = infoBean == null ? null : infoBean.getRespCommon();
        if (respCommon != null) {
            int ret = respCommon.getRet();
            if (ret == 0) {
                LogFacade.info("gamesdk_Request", "AuthLogin成功");
                // A ret of 0 with an empty token is still a failure: the login info is not stored
                // and the error is reported with second code 2.
                if (infoBean.getUserInfo().getToken().isEmpty()) {
                    callback.onResult(false, "AuthLogin: Empty Token");
                    LogFacade.info("gamesdk_Request", "performAuthLogin，token为空");
                    new TokenErrorEvent().reportError(4, 2, "请求到的数据为空", requestId, data);
                } else {
                    manager.updateLoginInfo(infoBean);
                    callback.onResult(true, null);
                }
                return;
            }
            LogFacade.error("gamesdk_Request", "AuthLogin失败，ret：" + ret);
            callback.onResult(false, "AuthLogin: " + ret + " " + respCommon.getMsg());
            new TokenErrorEvent().reportError(4, 1, "请求失败", requestId, data);
        } else {
            LogFacade.error("gamesdk_Request", "AuthLogin数据异常");
            callback.onResult(false, "AuthLogin: Invalid RespCommon");
            new TokenErrorEvent().reportError(4, 3, "请求异常", requestId, data);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        LogFacade.errorWithThrowable("gamesdk_Request", "请求AuthLogin接口异常了：", error);
        callback.onResult(false, "AuthLogin: Post Failed " + error.getMessage());
        // Transport errors share second code 3 with a missing common response, and the error
        // message is sent in place of the body.
        new TokenErrorEvent().reportError(4, 3, "请求异常", requestId, "error: " + error.getMessage());
    }
}

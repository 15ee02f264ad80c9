package app.gamedata.request;

import app.game.ResultCallback;
import app.quavavo.util.HttpUtil;
import app.log.LogFacade;
import app.report.event.TokenErrorEvent;

import com.cmcm.cmgame.bean.CommonRes;
import com.cmcm.cmgame.bean.LoginInfoBean;
import com.google.gson.Gson;

/**
 * 表示游客登录结束的的回调
 */
public class GuestLoginCallback implements HttpUtil.HttpCallback {
    public final String requestName;
    public final AccountManager manager;
    public final ResultCallback callback;

    public GuestLoginCallback(AccountManager manager, ResultCallback callback, String requestName) {
        this.manager = manager;
        this.callback = callback;
        this.requestName = requestName;
    }

    /**
     * A ret of 0 stores the login info and reports success. A non-zero ret and a missing common
     * response are each reported as failures with their own error codes. Gson returns null for
     * empty input; a null infoBean is treated like a missing common response.
     */
    @Override
    public void onSuccess(String data) {
        LoginInfoBean infoBean = new Gson().fromJson(data, LoginInfoBean.class);
        CommonRes respCommon = infoBean == null ? null : infoBean.getRespCommon();
        if (respCommon != null) {
            int ret = respCommon.getRet();
            if (ret == 0) {
                LogFacade.info("gamesdk_Request", "游客登录成功");
                manager.updateLoginInfo(infoBean);
                // The return skips the failure handling that follows.
                callback.onResult(true, null);
                return;
            }

            LogFacade.error("gamesdk_Request", "游客登录失败，ret：" + requestName + " === " + data);
            callback.onResult(false, "GuestLogin: " + ret + " " + respCommon.getMsg());
            new TokenErrorEvent().reportError(1, 1, "请求失败", requestName, data);
        } else {
            LogFacade.error("gamesdk_Request", "游客登录数据异常");
            callback.onResult(false, "GuestLogin: Invalid RespCommon");
            new TokenErrorEvent().reportError(1, 3, "请求异常", requestName, data);
        }
    }

    /**
     * A transport failure gives the callback the exception message.
     */
    @Override
    public void onFailure(Throwable error) {
        LogFacade.errorWithThrowable("gamesdk_Request", "游客登录失败", error);
        callback.onResult(false, "GuestLogin: Post Failed " + error.getMessage());
        new TokenErrorEvent().reportError(1, 3, "请求异常", requestName, "error: " + error.getMessage());
    }
}

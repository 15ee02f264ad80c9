/*
 * Handles the asynchronous reply to GameDataReporter's post. Both outcomes are only logged, and
 * nothing is retried.
 */
package app.gamedata.request;

import app.quavavo.util.HttpUtil;
import app.log.LogFacade;

/**
 * 游戏数据上报回调处理器
 */
public class GameDataReportCallback implements HttpUtil.HttpCallback {
    /**
     * The reporter that issued the request.
     */
    private final GameDataReporter owner;

    public GameDataReportCallback(GameDataReporter reporter) {
        this.owner = reporter;
    }

    @Override
    public void onSuccess(String responseText) {
        LogFacade.debug("gamesdk_GameData", "reportTotalPlayTime onSuccess: " + responseText);
    }

    @Override
    public void onFailure(Throwable error) {
        LogFacade.errorWithThrowable("gamesdk_GameData", "reportTotalPlayTime onFailure: ", error);
    }
}

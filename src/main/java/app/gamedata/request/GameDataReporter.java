/*
 * Background task that reports per-game data. It sends a JSON object with a common block (token
 * from AccountManager, uid, Android ID, channel), the game id and game_data, posting
 * asynchronously without extra headers. If gameData is not valid JSON, the JSONObject constructor
 * throws, the error is logged and nothing is sent.
 */
package app.gamedata.request;

import app.quavavo.util.DeviceInfo;
import app.quavavo.util.ExecutorUtils;
import app.quavavo.util.HttpUtil;
import app.quavavo.util.SdkGlobals;
import app.log.LogFacade;

import okhttp3.RequestBody;
import org.json.JSONObject;

public final class GameDataReporter implements ExecutorUtils.NamedTask {
    private final String gameId;
    private final String gameData;

    public GameDataReporter(String gameId, String gameData) {
        this.gameId = gameId;
        this.gameData = gameData;
    }

    @Override
    public String getTaskName() {
        return "reportTotalPlayTime";
    }

    @Override
    public void run() {
        try {
            JSONObject payload = new JSONObject();
            JSONObject commonObj = new JSONObject();
            // getToken2 falls back to the cached token, and yields "" when none was stored.
            commonObj.put("token", AccountManager.getInstance().getToken2());
            commonObj.put("uid", String.valueOf(SdkGlobals.getUid()));
            commonObj.put("device_id", DeviceInfo.getAndroidId(SdkGlobals.getAppContext()));
            commonObj.put("app_id", SdkGlobals.getChannel());
            payload.put("common", commonObj);
            payload.put("game_id", gameId);
            // Parsing embeds the data as a nested object instead of a quoted string.
            payload.put("game_data", new JSONObject(gameData));
            String url = "https://reward.vendor.example/xyxjili/gamedata/report";
            HttpUtil.postAsyncNoHeaders(url,
                    RequestBody.create(HttpUtil.JSON_TYPE, payload.toString()),
                    new GameDataReportCallback(this));
        } catch (Exception e) {
            LogFacade.errorWithThrowable("gamesdk_GameData", "reportTotalPlayTime error", e);
        }
    }
}

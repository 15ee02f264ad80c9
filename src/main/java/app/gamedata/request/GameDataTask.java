/*
 * Background task that fetches SDK game info and compares it with the cached copy by Gson
 * serialisation. Only changed data is cached, saved as cmgamenetinfo.json and flagged through
 * GameDataRequest.setSupportLoaded(true). The finally block counts down the shared config latch on
 * every path, so a waiting GameListRefreshTask always resumes.
 */
package app.gamedata.request;

import android.text.TextUtils;

import app.ad.GameDataCache;
import app.quavavo.util.DeviceInfo;
import app.quavavo.util.ExecutorUtils;
import app.quavavo.util.HttpUtil;
import app.quavavo.util.PathUtils;
import app.quavavo.util.SdkGlobals;
import app.quavavo.util.StorageHelper;
import app.log.LogFacade;
import app.response.SdkInfoResponse;

import com.google.gson.Gson;
import com.cmcm.cmgame.gamedata.bean.CmGameSdkInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class GameDataTask implements ExecutorUtils.NamedTask {
    @Override
    public String getTaskName() {
        return "getGameData";
    }

    @Override
    public void run() {
        try {
            Map<String, Object> params = new HashMap<>(3);
            params.put("app_id", SdkGlobals.getChannel());
            params.put("ver", "1.2.2_20200423212320");
            params.put("uid", Long.toString(SdkGlobals.getUid()));
            params.put("platform", "android");
            params.put("x", DeviceInfo.getAndroidId(SdkGlobals.getAppContext()));
            // "support=iap" is added only when paid games may be shown.
            if (SdkGlobals.isPayGameShowAllowed()) {
                params.put("support", "iap");
            }
            SdkInfoResponse ret = HttpUtil.getWithCommon(GameDataRequest.getGameInfoUrl(), params, SdkInfoResponse.class);
            if ((ret != null) && ret.isSuccessful()) {
                CmGameSdkInfo oldInfo = GameDataCache.getSdkInfo();
                CmGameSdkInfo newInfo = ret.getSdkInfo();
                // A null cached value serialises to "null", so the first successful fetch is
                // always treated as new data.
                if (!TextUtils.equals((new Gson()).toJson(oldInfo), (new Gson()).toJson(newInfo))) {
                    LogFacade.info("gamesdk_GameData", "getGameData success and net data is not equal to local data");
                    newInfo.setFromRemote(true);
                    GameDataCache.setSdkInfo(newInfo);
                    File storageDir = StorageHelper.getStorageDir(SdkGlobals.getAppContext());
                    if (storageDir != null) {
                        StorageHelper.writeFile(PathUtils.withTrailingSlash(storageDir.getPath()) + "cmgamenetinfo.json",
                                (new Gson()).toJson(newInfo));
                    }
                    // Left untouched when the data is unchanged, so only a real change can trigger
                    // the list broadcast.
                    GameDataRequest.setSupportLoaded(true);
                } else {
                    LogFacade.info("gamesdk_GameData", "getGameData success and net data is equal to local data");
                }
            } else {
                String msg;
                if (ret != null) {
                    msg = "Request " + GameDataRequest.getGameInfoUrl() + " error and ret:"
                            + ret.getRespCommon().getMsg();
                } else {
                    msg = "Request " + GameDataRequest.getGameInfoUrl() + " error";
                }
                LogFacade.error("gamesdk_GameData", msg);
            }
        } catch (Exception e) {
            LogFacade.errorWithThrowable("gamesdk_GameData", "GetGameData error", e);
        } finally {
            // Counting down in finally keeps GameListRefreshTask from waiting forever when the
            // request throws.
            GameDataRequest.getConfigLatch().countDown();
        }
    }
}

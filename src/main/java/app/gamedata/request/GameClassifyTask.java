/*
 * Background task that fetches the classification tabs and compares them with the cached copy by
 * Gson serialisation. Only changed data is cached, written to cmgamenet_classify_info_1.json and
 * flagged through GameDataRequest.setStyleLoaded(true). The finally block counts down the shared
 * config latch on every path, so a waiting GameListRefreshTask resumes even after failure or an
 * exception.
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
import app.response.ClassifyTabsResponse;

import com.google.gson.Gson;
import com.cmcm.cmgame.gamedata.bean.CmGameClassifyTabsInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class GameClassifyTask implements ExecutorUtils.NamedTask {
    @Override
    public String getTaskName() {
        return "getGameClassifyData";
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
            // "support=iap" is sent only when paid games may be shown.
            if (SdkGlobals.isPayGameShowAllowed()) {
                params.put("support", "iap");
            }
            ClassifyTabsResponse res = HttpUtil.getWithCommon(GameDataRequest.getStyle3TabsUrl(), params, ClassifyTabsResponse.class);
            if ((res != null) && res.isSuccessful()) {
                CmGameClassifyTabsInfo oldInfo = GameDataCache.getClassifyTabsInfo();
                CmGameClassifyTabsInfo newInfo = res.getData();
                // Gson turns a null cached value into the string "null", so the first fetch with
                // no cached tabs always counts as changed.
                if (!TextUtils.equals((new Gson()).toJson(oldInfo), (new Gson()).toJson(newInfo))) {
                    LogFacade.info("gamesdk_GameData", "getGameClassifyData success and net data is not equal to local data");
                    newInfo.setFromRemote(true);
                    GameDataCache.setClassifyTabsInfo(newInfo);
                    File storageDir = StorageHelper.getStorageDir(SdkGlobals.getAppContext());
                    if (storageDir != null) {
                        StorageHelper.writeFile(PathUtils.withTrailingSlash(storageDir.getPath()) + "cmgamenet_classify_info_1.json",
                                (new Gson()).toJson(newInfo));
                    }
                    // Set only when the data changed; an unchanged reply leaves the flag as it
                    // was.
                    GameDataRequest.setStyleLoaded(true);
                } else {
                    LogFacade.info("gamesdk_GameData", "getGameClassifyData success and net data is equal to local data");
                }
            } else {
                String msg;
                if (res != null) {
                    msg = "Request " + GameDataRequest.getStyle3TabsUrl() + " error and ret:" + res.getRespCommon().getMsg();
                } else {
                    msg = "Request " + GameDataRequest.getStyle3TabsUrl() + " error";
                }
                LogFacade.error("gamesdk_GameData", msg);
            }
        } catch (Exception e) {
            LogFacade.errorWithThrowable("gamesdk_GameData", "GetGameClassifyData error", e);
        } finally {
            // Runs on success, failure and exception alike; skipping it would block the latch
            // await in GameListRefreshTask.
            GameDataRequest.getConfigLatch().countDown();
        }
    }
}

/*
 * Background task that fetches the ad configuration by posting to the given URL with no headers
 * and no body. It parses the reply with Gson into CmGameAdConfig, marks it as remote and puts it
 * in GameDataCache. It also saves the raw text as cmgamenet_ad_config.json in the storage
 * directory. Any exception is logged and swallowed.
 */
package app.gamedata.request;

import android.text.TextUtils;

import app.ad.GameDataCache;
import app.quavavo.util.ExecutorUtils;
import app.quavavo.util.HttpUtil;
import app.quavavo.util.PathUtils;
import app.quavavo.util.SdkGlobals;
import app.quavavo.util.StorageHelper;
import app.log.LogFacade;

import com.google.gson.Gson;
import com.cmcm.cmgame.gamedata.bean.CmGameAdConfig;

import java.io.File;

public final class AdConfigTask implements ExecutorUtils.NamedTask {
    /**
     * Endpoint supplied by the caller and posted to unchanged.
     */
    private final String adConfigUrl;

    public AdConfigTask(String url) {
        this.adConfigUrl = url;
    }

    @Override
    public String getTaskName() {
        return "getGameAdConfigData";
    }

    @Override
    public void run() {
        try {
            // The raw response is what gets written to disk, so the file holds the server text
            // exactly rather than a re-serialised copy.
            String retString = HttpUtil.postSyncRaw(adConfigUrl, null, null);
            LogFacade.info("gamesdk_GameData", "getGameAdConfigData got response:" + retString.length());
            if (!TextUtils.isEmpty(retString)) {
                CmGameAdConfig adConfig = (new Gson()).fromJson(retString, CmGameAdConfig.class);
                adConfig.setFromRemote(true);
                GameDataCache.setAdConfig(adConfig);
                File storageDir = StorageHelper.getStorageDir(SdkGlobals.getAppContext());
                // Without a storage directory only the in-memory cache is updated.
                if (storageDir != null) {
                    StorageHelper.writeFile(PathUtils.withTrailingSlash(storageDir.getPath()) + "cmgamenet_ad_config.json", retString);
                }
            }
        } catch (Exception e) {
            LogFacade.errorWithThrowable("gamesdk_GameData", "GetGameAdConfigData error", e);
        }
    }
}

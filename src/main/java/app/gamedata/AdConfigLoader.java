/*
 * Loads the ad configuration with Gson into a CmGameAdConfig. loadAdConfig first calls
 * readSavedAdConfig, which reads a JSON file from the SDK storage directory, and falls back to a
 * JSON asset bundled with the app. Either source yields null when its text is empty or fails to
 * parse.
 */
package app.gamedata;

import android.text.TextUtils;

import app.quavavo.util.AssetReader;
import app.quavavo.util.PathUtils;
import app.quavavo.util.SdkGlobals;
import app.quavavo.util.StorageHelper;
import app.log.LogFacade;

import com.cmcm.cmgame.gamedata.bean.CmGameAdConfig;
import com.google.gson.Gson;

import java.io.File;

public class AdConfigLoader {
    public static CmGameAdConfig loadAdConfig() {

        CmGameAdConfig defaultConfig = null;
        CmGameAdConfig config = readSavedAdConfig();
        if (config != null) {
            // A saved config counts only if its ad config list has at least one entry. One that
            // parses but holds an empty or null list falls through to the asset.
            if (config.getAdConfig() != null && config.getAdConfig().size() > 0) {
                LogFacade.debug("gamesdk_AdPool","getAdConfig from saved data");
                defaultConfig = config;
            }
        }

        if (defaultConfig != null) {
            return defaultConfig;
        }

        String json = AssetReader.readAssetText(SdkGlobals.getAppContext(), "cmgamesdk_ad_config.json");

        if (TextUtils.isEmpty(json)) {
            LogFacade.debug("gamesdk_AdPool","getAdConfig asset file data not found");
            return null;
        }
        Gson parser = new Gson();
        try {
            // Parse failures are caught and logged, so callers get null rather than an exception
            // and must handle that.
            CmGameAdConfig config1 = parser.fromJson(json, CmGameAdConfig.class);
            LogFacade.debug("gamesdk_AdPool","getAdConfig assets data " + config1);
            return config1;
        } catch (Exception ex) {
            LogFacade.errorWithThrowable("gamesdk_AdPool","getAdConfig parse assets data error", ex);
            return null;
        }
    }


    public static CmGameAdConfig readSavedAdConfig() {
        File dataDir = StorageHelper.getStorageDir(SdkGlobals.getAppContext());

        // Without a storage directory there is nothing to read, so loadAdConfig moves on to the
        // asset.
        if (dataDir == null) {
            return null;
        }

        String data = StorageHelper.readFileText(PathUtils.withTrailingSlash(dataDir.getPath())+ "cmgamenet_ad_config.json");
        if (TextUtils.isEmpty(data)) {
            LogFacade.debug("gamesdk_AdPool","external data empty");
            return null;
        }

        Gson parser = new Gson();
        try {
            CmGameAdConfig config = parser.fromJson(data, CmGameAdConfig.class);
            return config;
        } catch (Exception ex) {
            LogFacade.errorWithThrowable("gamesdk_AdPool","parse external data error", ex);
        }
        return null;
    }
}

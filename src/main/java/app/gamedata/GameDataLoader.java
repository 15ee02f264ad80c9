/*
 * Loads the game SDK info and the classify-tab info from JSON. Each loader first tries a file
 * saved in the app's storage directory and accepts it only when its game list or tab list is
 * non-empty; otherwise it parses the same kind of data from a bundled asset. Parsing uses Gson
 * into the requested class, and failures are logged and turned into null rather than thrown.
 * Nothing is cached, so every call rereads and reparses the files.
 */
package app.gamedata;

import android.text.TextUtils;

import app.quavavo.util.AssetReader;
import app.quavavo.util.PathUtils;
import app.quavavo.util.SdkGlobals;
import app.quavavo.util.SpHelper;
import app.quavavo.util.StorageHelper;
import app.log.LogFacade;

import com.google.gson.Gson;
import com.cmcm.cmgame.gamedata.bean.CmGameClassifyTabsInfo;
import com.cmcm.cmgame.gamedata.bean.CmGameSdkInfo;

import java.io.File;

public class GameDataLoader {

    // prefers the data saved from the network, falls back to the bundled asset
    public static CmGameSdkInfo loadGameSdkInfo() {
        // A saved file that parses but has a null or empty game list is ignored, so the asset is
        // used in that case; the asset result itself may still be null.
        CmGameSdkInfo innerInfo = loadSavedFile("cmgamenetinfo.json", CmGameSdkInfo.class);
        if (innerInfo != null) {
            if (innerInfo.getGameList() != null && innerInfo.getGameList().size() > 0) {
                if (SpHelper.isWriteLogOpen()) {
                    LogFacade.debug("gamesdk_GameData", "GameInfo from net file " + innerInfo);
                }
                return innerInfo;
            }
            LogFacade.debug("gamesdk_GameData", "GameInfo from net file gameList is null");
        }
        return loadAssetFile("cmgamesdkinfo.json", CmGameSdkInfo.class);
    }

    /**
     * Returns null when there is no storage directory, the file text is null or empty, Gson
     * throws, or Gson yields null; tag is the file name appended to the directory path.
     */
    public static <DataBean> DataBean loadSavedFile(String tag, Class<DataBean> classType) {
        File externalDir = StorageHelper.getStorageDir(SdkGlobals.getAppContext());
        if (externalDir == null) {
            return null;
        }

        String filePath = PathUtils.addTrailingSlash(externalDir.getPath()) + tag;
        String dataJson = StorageHelper.readFileText(filePath);
        if (TextUtils.isEmpty(dataJson)) {
            LogFacade.debug("gamesdk_GameData", "GameInfoFromSavedFile external data empty fileName: " + filePath);
            return null;
        }

        try {
            DataBean dataBean = new Gson().fromJson(dataJson, classType);
            if (SpHelper.isWriteLogOpen()) {
                LogFacade.debug("gamesdk_GameData", "GameInfoFromSavedFile assets data " + dataBean);
            }
            // Gson can return null without throwing, for example on whitespace-only text, so the
            // null is logged here and passed on to the caller.
            if (dataBean == null) {
                LogFacade.error("gamesdk_GameData", "GameInfoFromSavedFile data is null fileName: " + filePath + " dataJson: " + dataJson);
            }
            return dataBean;
        } catch (Exception e) {
            LogFacade.error("gamesdk_GameData", "GameInfoFromSavedFile parse external data error dataJson: " + dataJson);
            LogFacade.errorWithThrowable("gamesdk_GameData", "GameInfoFromSavedFile parse external data error", e);
        }
        return null;
    }

    /**
     * Same parse and null rules as loadSavedFile, but reads the text from the app's assets by file
     * name.
     */
    public static <DataBean> DataBean loadAssetFile(String fileName, Class<DataBean> classType) {
        String dataJson = AssetReader.readAssetText(SdkGlobals.getAppContext(), fileName);
        if (TextUtils.isEmpty(dataJson)) {
            LogFacade.debug("gamesdk_GameData", "DataFromAssets Assets file data not found fileName: " + fileName);
            return null;
        }
        try {
            DataBean dataBean = new Gson().fromJson(dataJson, classType);
            if (SpHelper.isWriteLogOpen()) {
                LogFacade.debug("gamesdk_GameData", "DataFromAssets assets data " + dataBean);
            }
            if (dataBean == null) {
                LogFacade.error("gamesdk_GameData", "DataFromAssets data is null fileName: " + fileName + " dataJson: " + dataJson);
            }
            return dataBean;
        } catch (Exception e) {
            LogFacade.error("gamesdk_GameData", "DataFromAssets parse assets CmGameClassifyInfo data error dataJson: " + dataJson);
            LogFacade.errorWithThrowable("gamesdk_GameData", "DataFromAssets parse assets CmGameClassifyInfo data error", e);
        }
        return null;
    }

    public static CmGameClassifyTabsInfo loadClassifyTabsInfo() {
        CmGameClassifyTabsInfo classifyTabsInfo = loadSavedFile("cmgamenet_classify_info_1.json", CmGameClassifyTabsInfo.class);
        if (classifyTabsInfo != null) {
            // Tabs play the role that the game list plays for the SDK info: a saved file is used
            // only when it has at least one tab.
            if (classifyTabsInfo.getTabs() != null && classifyTabsInfo.getTabs().size() > 0) {
                LogFacade.debug("gamesdk_GameData", "GameClassifyInfo from net file " + classifyTabsInfo);
                return classifyTabsInfo;
            }
            LogFacade.debug("gamesdk_GameData", "GameClassifyInfo from net file gameList is null");
        }
        return loadAssetFile("cmgamesdk_classify_tabs_1.json", CmGameClassifyTabsInfo.class);
    }

    /**
     * Delegates to loadGameSdkInfo, so each call reads disk again; AdConfig.getAdInfo relies on
     * this when its cache is empty.
     */
    public static CmGameSdkInfo getGameSdkInfo() {
        return loadGameSdkInfo();
    }
}

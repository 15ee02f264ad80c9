/*
 * Background task that triggers both configuration refreshes, waits on GameDataRequest's config
 * latch, and then broadcasts "action_refresh_game_list" locally. GameClassifyTask and GameDataTask
 * count that latch down in their finally blocks.
 */
package app.gamedata.request;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.quavavo.util.ExecutorUtils;
import app.quavavo.util.SdkGlobals;
import app.log.LogFacade;

public final class GameListRefreshTask implements ExecutorUtils.NamedTask {
    /**
     * When true, the broadcast is sent even if neither refresh changed anything.
     */
    private final boolean forceRefresh;

    public GameListRefreshTask(boolean force) {
        this.forceRefresh = force;
    }

    @Override
    public String getTaskName() {
        return "GetNetworkData";
    }

    @Override
    public void run() {
        try {
            GameDataRequest.refreshStyleTabs();
            GameDataRequest.refreshGameInfo();
            GameDataRequest.getConfigLatch().await();
            // For example, with force false and both replies unchanged, both flags stay as they
            // were and no broadcast happens unless one was already set.
            if (forceRefresh || GameDataRequest.isSupportLoaded() || GameDataRequest.isStyleLoaded()) {
                LogFacade.info("gamesdk_GameData", "requestGameListConfig");
                LocalBroadcastManager.getInstance(SdkGlobals.getAppContext())
                        .sendBroadcast(new Intent("action_refresh_game_list"));
            }
        } catch (InterruptedException e) {
            // On interrupt the stack trace is printed and no broadcast is sent.
            e.printStackTrace();
        }
    }
}

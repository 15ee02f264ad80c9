/*
 * Handles the challenge config response for JiliTaskManager. It parses the response with Gson and
 * appends the page id of every banner and game to the shared static list while holding its lock,
 * then starts the stats fetch. On failure it only logs, so the list stays empty and a later
 * refresh retries.
 */
package app.quavavo.util;

import android.util.Log;

import com.cmcm.cmgame.bean.ChallengeBean;

public class TaskLoadCallback implements HttpUtil.HttpCallback {
    public final JiliTaskManager taskManager;

    public TaskLoadCallback(JiliTaskManager manager) {
        this.taskManager = manager;
    }

    @Override // app.quavavo.util.HttpUtil.HttpCallback
    public void onSuccess(String json) {
        ChallengeBean challengeBean = new com.google.gson.Gson().fromJson(json, ChallengeBean.class);
        synchronized (JiliTaskManager.getPageIds()) {
            for (ChallengeBean.BannersBean banner : challengeBean.getBanners()) {
                // Ids are not deduplicated, so an id found in both banners and games is added and
                // sent twice.
                JiliTaskManager.getPageIds().add(Integer.valueOf(banner.getPage_id()));
            }
            for (ChallengeBean.GamesBean game : challengeBean.getGames()) {
                JiliTaskManager.getPageIds().add(Integer.valueOf(game.getPage_id()));
            }
            // Called while still holding the lock, so postStatRequest iterates the list while no
            // other thread adds to it.
            JiliTaskManager.triggerStatsFetch(taskManager);
        }
    }

    @Override // app.quavavo.util.HttpUtil.HttpCallback
    public void onFailure(Throwable t) {
        Log.e("JiliTaskManager", "onFailure: ");
    }
}

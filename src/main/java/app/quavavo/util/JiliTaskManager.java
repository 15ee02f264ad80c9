/*
 * Fetches counts of unrewarded tasks and passes them to a StatsListener. refresh first loads page
 * ids from the challenge config URL when the shared static list is empty. TaskLoadCallback then
 * fills the list and calls fetchStats; otherwise refresh calls fetchStats directly. The inProgress
 * flag allows one stats request at a time per instance, and TaskStatCallback clears it when the
 * response or failure arrives.
 */
package app.quavavo.util;

import android.util.Log;

import app.gamedata.request.ApiUrls;
import app.gamedata.request.JsonRequestParams;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JiliTaskManager {
    /**
     * Static, so every instance shares it. refresh and TaskLoadCallback read and fill it only
     * while synchronized on the list itself.
     */
    public static final ArrayList<Integer> pageIds = new ArrayList<>();
    public final AtomicBoolean inProgress = new AtomicBoolean();
    public StatsListener listener;

    public interface StatsListener {
        void onStatsLoaded(int totalCount, int gameCount);
    }

    public JiliTaskManager(StatsListener listener) {
        this.listener = listener;
    }

    public static void triggerStatsFetch(JiliTaskManager taskManager) {
        taskManager.fetchStats();
    }

    public static StatsListener getListener(JiliTaskManager taskManager) {
        return taskManager.listener;
    }

    public static ArrayList getPageIds() {
        return pageIds;
    }

    public static AtomicBoolean getInProgress(JiliTaskManager taskManager) {
        return taskManager.inProgress;
    }

    public void refresh() {
        synchronized (pageIds) {
            // An empty list means the config has not loaded yet. A failed load leaves it empty, so
            // the next refresh requests the config again.
            if (pageIds.size() == 0) {
                HttpUtil.getAsync(ApiUrls.challengeConfigUrl, null, new TaskLoadCallback(this));
            } else {
                fetchStats();
            }
        }
    }

    public final void fetchStats() {
        try {
            // A call made while a request is pending is dropped, not queued.
            if (this.inProgress.get()) {
                Log.i("JiliTaskManager", "get task stat in progress");
                return;
            }
            this.inProgress.set(true);
            postStatRequest();
        } catch (Exception e) {
            // Here the flag is cleared only when building or sending the request throws. Otherwise
            // the callbacks clear it.
            this.inProgress.set(false);
            Log.e("JiliTaskManager", "get task failure", e);
        }
    }

    public final void postStatRequest() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONArray sceneIds = new JSONArray();
        // Scene 1 is always sent first. TaskStatCallback reports scene 1 as the game count and
        // sums the other scenes.
        sceneIds.put(1);
        ArrayList<Integer> arrayList = pageIds;
        if (arrayList.size() > 0) {
            for (Integer pageId : arrayList) {
                sceneIds.put(pageId.intValue());
            }
        }
        jsonObject.put("common", new JsonRequestParams().toJsonObjectWithUid());
        jsonObject.put("app_id", "xiaoyouxijili");
        jsonObject.put("ver", 1);
        jsonObject.put("scene_ids", sceneIds);
        jsonObject.put("ignore_unreward_count_of_undone", true);
        HttpUtil.postAsyncNoHeaders(ApiUrls.statsUrl, okhttp3.RequestBody.create(HttpUtil.JSON_TYPE, jsonObject.toString()), new TaskStatCallback(this));
    }
}

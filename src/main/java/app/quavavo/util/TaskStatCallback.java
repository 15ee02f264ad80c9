/*
 * Handles the stats response for JiliTaskManager. On success or failure it first clears the
 * manager's inProgress flag so another fetch can start. When ret is 0 and a listener is set, it
 * splits unrewarded task counts by scene and reports them.
 */
package app.quavavo.util;

import android.util.Log;

import com.cmcm.cmgame.bean.ChallengeStatBean;

public class TaskStatCallback implements HttpUtil.HttpCallback {
    public final JiliTaskManager taskManager;

    public TaskStatCallback(JiliTaskManager manager) {
        this.taskManager = manager;
    }

    @Override // app.quavavo.util.HttpUtil.HttpCallback
    public void onSuccess(String json) {
        // Cleared before parsing, so an exception thrown by fromJson still allows later fetches.
        JiliTaskManager.getInProgress(taskManager).set(false);
        Log.d("JiliTaskManager", "onSuccess: " + json);
        ChallengeStatBean statBean = new com.google.gson.Gson().fromJson(json, ChallengeStatBean.class);
        if (statBean != null && statBean.getResp_common().getRet() == 0 && JiliTaskManager.getListener(taskManager) != null) {
            int gameCount = 0;
            int totalCount = 0;
            // Scenes {1: 3, 7: 2, 9: 4} give gameCount 3 and totalCount 6. Scene 1 is not added to
            // the total.
            for (ChallengeStatBean.StatsBean.ScenesBean scene : statBean.getStats().getScenes()) {
                if (scene.getId() == 1) {
                    gameCount = scene.getTotal_unreward_task_count();
                } else {
                    totalCount += scene.getTotal_unreward_task_count();
                }
            }
            // Arguments follow the listener's order: total first, then game count.
            JiliTaskManager.getListener(taskManager).onStatsLoaded(totalCount, gameCount);
        }
    }

    @Override // app.quavavo.util.HttpUtil.HttpCallback
    public void onFailure(Throwable t) {
        JiliTaskManager.getInProgress(taskManager).set(false);
        Log.e("JiliTaskManager", "onFailure: ");
    }
}

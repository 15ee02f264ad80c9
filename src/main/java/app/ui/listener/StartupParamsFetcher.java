/*
 * Background task that posts the activity's extra JSON to the startup-params endpoint. A
 * successful response with non-empty parameters is handed to the UI thread through
 * ShowStartupParamsTask. A null or unsuccessful response, empty parameters or any thrown exception
 * ends in onStartupParamsFail instead.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

import app.gamedata.SdkConstants;
import app.quavavo.util.ExecutorUtils;
import app.quavavo.util.HttpUtil;
import app.response.StartupParamsResponse;
import com.cmcm.cmgame.activity.H5PayGameActivity;

/**
 * 后台任务：请求游戏启动参数，成功后在主线程交给页面，否则走失败处理。
 */
public class StartupParamsFetcher implements ExecutorUtils.NamedTask {
    public final H5PayGameActivity activity;

    public StartupParamsFetcher(H5PayGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getTaskName() {
        return "getGameStartupParams";
    }

    @Override
    public void run() {
        try {
            // The same JSON string builds the headers and is sent as the request body.
            String param = H5PayGameActivity.buildExtraJson(activity);
            okhttp3.Headers header = HttpUtil.buildHeaders(param);
            StartupParamsResponse result = HttpUtil.postSync(SdkConstants.GET_STARTUP_PARAMS,
                    header, null, param, StartupParamsResponse.class);
            if (result != null && result.isSuccessful()) {
                Log.i("gamesdk_h5paygame", "getGameStartupParams success");
                // getParams is not null-checked; a null there throws, and the catch below routes
                // it to the failure path.
                String startupParams = result.getParams().getStartupParams();
                if (!TextUtils.isEmpty(startupParams)) {
                    Log.i("gamesdk_h5paygame", "getGameStartupParams success startupParams: "
                            + startupParams);
                    // Only the success result is posted to the main thread; onStartupParamsFail is
                    // called from this background thread.
                    activity.runOnUiThread(new ShowStartupParamsTask(this, startupParams));
                } else {
                    Log.i("gamesdk_h5paygame", "getGameStartupParams success params is null");
                    H5PayGameActivity.onStartupParamsFail(activity);
                }
            } else {
                Log.e("gamesdk_h5paygame", "getGameStartupParams fail");
                H5PayGameActivity.onStartupParamsFail(activity);
            }
        } catch (Exception e) {
            // Catching Exception covers network, parsing and runtime errors alike, so none escape
            // the task.
            Log.e("gamesdk_h5paygame", "getGameStartupParams error", e);
            H5PayGameActivity.onStartupParamsFail(activity);
        }
    }
}

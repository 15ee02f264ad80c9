/*
 * Routes a launch result into the H5PayGameActivity startup flow. True moves on to
 * requestStartupParams, false goes to onStartupParamsFail, and the message is not used.
 */
package app.ui.listener;

import app.game.ResultCallback;
import com.cmcm.cmgame.activity.H5PayGameActivity;

/**
 * 启动结果回调：成功时继续请求启动参数，失败时走失败处理。
 */
public class H5PayResultCallback implements ResultCallback {
    public final H5PayGameActivity activity;

    public H5PayResultCallback(H5PayGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Boolean success, String message) {
        // success is a Boolean object, so unboxing a null value here throws NullPointerException.
        if (success) {
            H5PayGameActivity.requestStartupParams(activity);
        } else {
            H5PayGameActivity.onStartupParamsFail(activity);
        }
    }
}

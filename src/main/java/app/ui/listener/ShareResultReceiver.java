/*
 * Receiver that reports a share outcome to the page in a BaseH5GameActivity by running
 * onShareSuccess with true or false.
 */
package app.ui.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cmcm.cmgame.activity.BaseH5GameActivity;

/**
 * 分享结果的 BroadcastReceiver：把成功/失败通过 evaluateJavascript 回传给 H5。
 */
public class ShareResultReceiver extends BroadcastReceiver {
    public final BaseH5GameActivity activity;

    public ShareResultReceiver(BaseH5GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is ignored, so the page gets no callback at all.
        if (intent == null) {
            return;
        }
        // A missing "result" extra defaults to false, so the page is told the share failed.
        boolean result = intent.getBooleanExtra("result", false);
        if (result) {
            activity.evaluateJavascript("javascript:onShareSuccess(true)");
        } else {
            activity.evaluateJavascript("javascript:onShareSuccess(false)");
        }
    }
}

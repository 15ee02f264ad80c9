/*
 * Completion callback that injects the remove-ad view into an H5PayGameActivity with the value 13.
 */
package app.ui.listener;

import app.ad.Callback;
import app.membership.RemoveAdInjector;
import com.cmcm.cmgame.activity.H5PayGameActivity;

/**
 * 完成回调：交给 RemoveAdInjector 处理。
 */
public class PayRetryCallback implements Callback {
    public final H5PayGameActivity activity;

    public PayRetryCallback(H5PayGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        RemoveAdInjector.injectRemoveAdView(activity, 13);
    }
}

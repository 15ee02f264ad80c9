/*
 * Consumer that, when its source delivers a value, reports the task named by taskCode as complete
 * for the BY main activity; the value itself is ignored. The result goes to a SignInResultHandler
 * built on this listener, and the last argument is NoOpStringConsumer, which discards its string.
 */
package app.promo.list;

import lib.core.async.listener.Consumer;

import com.jr.android.ui.common.by.BYMainActivity;
import com.jr.android.utils.HttpRequestUtils;

public final class BYTaskCompleteListener implements Consumer {
    public final BYMainActivity activity;
    public final String taskCode;

    public BYTaskCompleteListener(BYMainActivity byMainActivity, String str) {
        this.activity = byMainActivity;
        this.taskCode = str;
    }

    public void onAccept(long value) {
        HttpRequestUtils.INSTANCE.taskComplete(this.activity, this.taskCode, new SignInResultHandler(this), NoOpStringConsumer.INSTANCE);
    }

    @Override // lib.core.async.listener.Consumer
    public void onAccept(Object value) {
        // The generic value must be a Number; otherwise the cast throws ClassCastException.
        onAccept(((Number) value).longValue());
    }

    public void onNext(long value) {
    }

    @Override // lib.core.async.listener.Consumer
    public void onNext(Object value) {
        // Values passed to onNext are converted and then discarded.
        onNext(((Number) value).longValue());
    }
}

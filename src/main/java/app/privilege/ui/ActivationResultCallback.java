/*
 * Handles an activation reply for an ActivationCodeClickListener. On the SUC code it finishes that
 * listener's activity and opens ActivationSuccessActivity from it. Any other code shows the
 * server's msg as a toast on the same activity. onStart and onEnd are empty, so no loading dialog
 * is shown, and null replies and failures are ignored.
 */
package app.privilege.ui;

import kotlin.jvm.internal.Intrinsics;

import app.upload.listener.ResponseCallback;
import app.data.model.ResultStatus;

import com.jr.android.BaseActivity;
import com.jr.android.ui.privilege.ActivationSuccessActivity;

import org.alnotia.core.base.activities.ThemeActivity;

public final class ActivationResultCallback extends ResponseCallback<ResultStatus> {
    public final ActivationCodeClickListener presenter;

    public ActivationResultCallback(ActivationCodeClickListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void onFailure(Throwable e, boolean fromNet) {
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    @Override
    public void onResponse(ResultStatus value) {
        if (value != null) {
            if (value.code == BaseActivity.Companion.getSUC()) {
                // finish() only marks the activity to close, so the next line can still use it to
                // start the success screen.
                this.presenter.activity.finish();
                ActivationSuccessActivity.Companion.action(this.presenter.activity);
            } else {
                ThemeActivity activity = this.presenter.activity;
                String msg = value.msg;
                Intrinsics.checkExpressionValueIsNotNull(msg, "value!!.msg");
                activity.toast(msg);
            }
        }

    }
}

/*
 * Handles the activation reply for ActivateClickAction. On the SUC code it dismisses the dialog,
 * shows a success toast on the owning fragment, and sends an intent with extra index 1 under the
 * event name homeIndex. Any other code shows the server's msg as a toast. Null replies and
 * failures produce nothing.
 */
package app.privilege.ui;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import app.upload.listener.ResponseCallback;
import app.data.model.ResultStatus;
import app.event.EventBus;

import com.jr.android.BaseActivity;

import org.alnotia.core.base.fragments.ThemeFragment;

public final class ActivationRequestCallback extends ResponseCallback<ResultStatus> {
    public final ActivateClickAction parent;

    public ActivationRequestCallback(ActivateClickAction parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(Throwable e, boolean fromNet) {
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    @Override
    public void onResponse(ResultStatus result) {
        if (result != null) {
            if (result.code == BaseActivity.Companion.getSUC()) {
                this.parent.dialog.dismiss();
                ThemeFragment fragment = this.parent.parent.fragment;
                fragment.toast("激活成功");
                Intent intent = (new Intent()).putExtra("index", 1);
                EventBus.INSTANCE.send(intent, "homeIndex");
            } else {
                ThemeFragment fragment = this.parent.parent.fragment;
                String msg = result.msg;
                // msg is null-checked before the toast, so a non-success reply with no msg throws
                // here instead of showing a toast.
                Intrinsics.checkExpressionValueIsNotNull(msg, "msg");
                fragment.toast(msg);
            }
        }

    }
}

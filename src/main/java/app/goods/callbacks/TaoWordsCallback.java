/*
 * Handles the reply to a text-generation request for the goods screen. A loading dialog is shown
 * while the request runs. A code of 1 copies the returned text to the clipboard, any other code
 * shows the server message as a toast, and a null reply shows a failure toast.
 */
package app.goods.callbacks;

import android.app.Activity;

import app.upload.listener.ResponseCallback;

import com.jr.android.newModel.TaoWordsModel;
import com.jr.android.ui.goods.GoodsDetailsActivity;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import org.alnotia.core.base.activities.ThemeActivity;

public final class TaoWordsCallback extends ResponseCallback<TaoWordsModel> {
    @Override
    public void onFailure(Throwable e, boolean isServiceError) {
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    @Override
    public void onStart() {
        // The dialog appears before the base onStart runs, and onEnd hides it before the base
        // onEnd runs.
        activity.showDialog("生成中");
        super.onStart();
    }

    @Override
    public void onEnd() {
        activity.hideDialog();
        super.onEnd();
    }

    @Override
    public void onResponse(TaoWordsModel value) {
        // Hiding the dialog here as well as in onEnd removes it as soon as a reply arrives.
        activity.hideDialog();
        if (value != null) {
            if (value.code == 1) {
                AppUtils utils = AppUtils.INSTANCE;
                Activity hostActivity = (Activity)activity.getActivity();
                String data = value.data;
                // This check throws if the reply has code 1 but its data is null, and then nothing
                // is copied.
                Intrinsics.checkExpressionValueIsNotNull(data, "value.data");
                utils.CopyTxtToClipboard(hostActivity, data);
            } else {
                ThemeActivity themeActivity = activity;
                String msg = value.msg;
                // A non-1 reply with a null message also throws here, before any toast is shown.
                Intrinsics.checkExpressionValueIsNotNull(msg, "value.msg");
                themeActivity.toast(msg);
            }
        } else {
            activity.toast("淘口令生成失败");
        }

    }

    public final GoodsDetailsActivity activity;
    public final String title;

    public TaoWordsCallback(GoodsDetailsActivity activity, String title) {
        super();
        this.activity = activity;
        this.title = title;
    }
}

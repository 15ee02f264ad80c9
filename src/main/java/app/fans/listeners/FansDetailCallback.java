/*
 * Callback for a fan detail request started from the search list. It keeps the listener that made
 * the request and the tapped FansItem. On success it posts a ShowDetailDialogTask to the search
 * activity's UI thread. Failures are dropped after the message null check.
 */
package app.fans.listeners;

import android.app.Activity;

import com.jr.android.model.FansItem;
import com.jr.android.newModel.FansDetail;

import app.net.callback.JsonCallback;

import kotlin.jvm.internal.Intrinsics;

public final class FansDetailCallback extends JsonCallback<FansDetail> {

    public final FansSearchItemClickListener owner;

    /**
     * Kept so the dialog opened later can use the row's phone number.
     */
    public final FansItem item;

    public FansDetailCallback(FansSearchItemClickListener fansSearchItemClickListener, FansItem fansItem) {
        this.owner = fansSearchItemClickListener;
        this.item = fansItem;
    }

    @Override
    public void failed(Throwable th, String str, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull(str, "msg");
    }

    @Override
    public void suc(FansDetail fansDetail) {
        Intrinsics.checkParameterIsNotNull(fansDetail, "item");
        Activity activity = this.owner.activity.getActivity();
        // If the activity is gone, the detail is dropped without any message.
        if (activity != null) {
            activity.runOnUiThread(new ShowDetailDialogTask(this, fansDetail));
        }
    }
}

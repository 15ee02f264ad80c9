/*
 * Receives the fans-detail response requested when a row's top view is tapped in FansListActivity,
 * and on success posts a FansInfoRunnable to the UI thread to open the detail dialog. On failure
 * it only checks that the message is non-null and shows nothing.
 */
package app.fans.listeners;

import android.app.Activity;

import app.net.callback.JsonCallback;

import com.jr.android.model.FansItem;
import com.jr.android.newModel.FansDetail;

import kotlin.jvm.internal.Intrinsics;

public final class FansDetailCallback2 extends JsonCallback<FansDetail> {
    public final FansItemChildClickListener owner;
    public final FansItem item;

    public FansDetailCallback2(FansItemChildClickListener fansItemChildClickListener, FansItem fansItem) {
        this.owner = fansItemChildClickListener;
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
        if (activity != null) {
            activity.runOnUiThread(new FansInfoRunnable(this, fansDetail));
        }
    }
}

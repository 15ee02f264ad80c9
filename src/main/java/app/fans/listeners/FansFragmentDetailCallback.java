/*
 * Receives the fans-detail response for an item clicked through FansItemClickListener in a
 * FansListFragment. On success it posts a FansFragmentInfoRunnable to the UI thread to show the
 * detail dialog; on failure it only checks the message for null.
 */
package app.fans.listeners;

import android.app.Activity;

import app.net.callback.JsonCallback;

import com.jr.android.model.FansItem;
import com.jr.android.newModel.FansDetail;

import kotlin.jvm.internal.Intrinsics;

public final class FansFragmentDetailCallback extends JsonCallback<FansDetail> {
    public final FansItemClickListener owner;
    public final FansItem item;

    public FansFragmentDetailCallback(FansItemClickListener fansItemClickListener, FansItem fansItem) {
        this.owner = fansItemClickListener;
        this.item = fansItem;
    }

    @Override
    public void failed(Throwable th, String str, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull(str, "msg");
    }

    @Override
    public void suc(FansDetail fansDetail) {
        Intrinsics.checkParameterIsNotNull(fansDetail, "item");
        // A fragment that is no longer attached has no activity, and then no dialog is posted.
        Activity activity = this.owner.fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new FansFragmentInfoRunnable(this, fansDetail));
        }
    }
}

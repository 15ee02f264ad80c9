/*
 * Runnable posted to the UI thread once a fan detail arrives. It builds a QuickDialog from the
 * dialog_fans_info layout on the search activity and shows it with a FansSearchDetailBinder that
 * holds this task.
 */
package app.fans.listeners;

import android.app.Activity;

import com.jr.android.newModel.FansDetail;
import com.juzhe.www.R;

import kotlin.jvm.internal.Intrinsics;

import org.alnotia.dialog.QuickDialog;

public final class ShowDetailDialogTask implements Runnable {

    public final FansDetailCallback owner;

    /**
     * Carried into the binder through this task, so the dialog's views can read the fetched
     * detail.
     */
    public final FansDetail detail;

    public ShowDetailDialogTask(FansDetailCallback fansDetailCallback, FansDetail fansDetail) {
        this.owner = fansDetailCallback;
        this.detail = fansDetail;
    }

    @Override
    public final void run() {
        Activity activity = this.owner.owner.activity.getActivity();
        // A null activity throws NullPointerException here instead of skipping the dialog.
        if (activity != null) {
            new QuickDialog.DialogBuilder(activity, R.layout.dialog_fans_info).show(new FansSearchDetailBinder(this));
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}

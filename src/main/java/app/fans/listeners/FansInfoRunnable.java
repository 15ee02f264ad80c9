/*
 * Shows the fans-info dialog on the UI thread once a FansListActivity detail request succeeds. It
 * binds the dialog with a FansDetailDialogListener that holds this runnable and, through it, the
 * detail.
 */
package app.fans.listeners;

import android.app.Activity;

import org.alnotia.dialog.QuickDialog;

import com.jr.android.newModel.FansDetail;
import com.juzhe.www.R;

import kotlin.jvm.internal.Intrinsics;

public final class FansInfoRunnable implements Runnable {
    public final FansDetailCallback2 $owner;
    public final FansDetail $detail;

    public FansInfoRunnable(FansDetailCallback2 fansDetailCallback2, FansDetail fansDetail) {
        this.$owner = fansDetailCallback2;
        this.$detail = fansDetail;
    }

    @Override
    public final void run() {
        Activity activity = this.$owner.owner.activity.getActivity();
        // If the activity is gone, the run ends in a NullPointerException from Intrinsics.throwNpe
        // instead of a dialog.
        if (activity != null) {
            new QuickDialog.DialogBuilder(activity, R.layout.dialog_fans_info).show(new FansDetailDialogListener(this));
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}

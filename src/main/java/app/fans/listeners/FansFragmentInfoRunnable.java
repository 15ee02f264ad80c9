/*
 * Runs on the UI thread after a fragment's fans-detail request succeeds. It inflates the fans-info
 * dialog layout with QuickDialog and binds it through a FansDetailFragmentBinder that keeps this
 * runnable, so the binder can reach the detail and the originating fragment.
 */
package app.fans.listeners;

import androidx.fragment.app.FragmentActivity;

import org.alnotia.dialog.QuickDialog;

import com.jr.android.newModel.FansDetail;
import com.juzhe.www.R;

import kotlin.jvm.internal.Intrinsics;

public final class FansFragmentInfoRunnable implements Runnable {
    public final FansFragmentDetailCallback $owner;
    public final FansDetail $detail;

    public FansFragmentInfoRunnable(FansFragmentDetailCallback fansFragmentDetailCallback, FansDetail fansDetail) {
        this.$owner = fansFragmentDetailCallback;
        this.$detail = fansDetail;
    }

    @Override
    public final void run() {
        FragmentActivity activity = this.$owner.owner.fragment.getActivity();
        if (activity != null) {
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            new QuickDialog.DialogBuilder(activity, R.layout.dialog_fans_info).show(new FansDetailFragmentBinder(this));
        }
        // A fragment detached before this ran shows nothing.
    }
}

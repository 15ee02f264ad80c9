/*
 * Permission action for the WellaRex screen that passes the activity, its SCANNER_CODE value and
 * an empty string to CaptureActivity.startActionScan; the granted list is not read.
 */
package app.wellarex.ui;

import com.jr.android.ui.index.wellaRex.WellaRexActivity;

import java.util.List;

import org.pridevex.zxing.library.CaptureActivity;

import com.yanzhenjie.permission.Action;

/**
 * Opens the code scanner once the permission is granted.
 */
public final class ScanPermissionAction<T> implements Action<List<String>> {

    public final WellaRexActivity activity;

    public ScanPermissionAction(WellaRexActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onAction(List<String> data) {
        CaptureActivity.startActionScan(activity, activity.getSCANNER_CODE(), "");
    }
}

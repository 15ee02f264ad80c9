/*
 * Permission-granted action that opens the barcode scanner screen from WebWellaRexActivity. It
 * passes the activity's scanner request code so the scan result returns to that activity, and it
 * ignores the granted permission list.
 */
package app.ui.permission;

import com.jr.android.ui.web.WebWellaRexActivity;

import java.util.List;

import org.pridevex.zxing.library.CaptureActivity;

import com.yanzhenjie.permission.Action;

public final class FastScanPermissionCallback<T> implements Action<List<String>> {

    public final WebWellaRexActivity activity;

    public FastScanPermissionCallback(WebWellaRexActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onAction(List<String> v) {
        CaptureActivity.startActionScan(this.activity, this.activity.getSCANNER_CODE(), "");
    }
}

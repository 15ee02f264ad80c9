/*
 * Permission Action for the granted case: ignoring the list, it tells the launcher to run its ad
 * check with true, mirroring the deny action.
 */
package app.launch;

import com.jr.android.ui.LauncherActivity;

import com.yanzhenjie.permission.Action;

import java.util.List;

public final class PermissionGrantAction implements Action<List<String>> {
    public PermissionGrantAction(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public final void onAction(List<String> list) {
        this.activity.checkShowAD(true);
    }

    public final LauncherActivity activity;
}

/*
 * Permission Action for the denied case: whatever permissions are in the list, it tells the
 * launcher to run its ad check with false.
 */
package app.launch;

import com.jr.android.ui.LauncherActivity;

import com.yanzhenjie.permission.Action;

import java.util.List;

public final class PermissionDenyAction implements Action<List<String>> {
    public PermissionDenyAction(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public final void onAction(List<String> list) {
        this.activity.checkShowAD(false);
    }

    public final LauncherActivity activity;
}

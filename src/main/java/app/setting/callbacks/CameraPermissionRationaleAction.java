/*
 * Shows a confirm dialog saying that file and camera permissions are needed, with retry and refuse
 * buttons. The choice goes to CameraPermissionRetryCallback, which can request the permissions
 * again.
 */
package app.setting.callbacks;

import com.yanzhenjie.permission.Action;
import com.jr.android.ui.setting.SettingActivity;

import java.util.List;

public final class CameraPermissionRationaleAction<T> implements Action<List<String>> {

    public final SettingActivity activity;

    @Override
    public final void onAction(List<String> permissions) {
        this.activity.isOkDialog().default_("授权【文件读取、拍照】权限才可以拍照").setBtnRight("重新授权").setBtnLeft("拒绝").show(new CameraPermissionRetryCallback(this));
    }

    public CameraPermissionRationaleAction(SettingActivity activity) {
        this.activity = activity;
    }
}

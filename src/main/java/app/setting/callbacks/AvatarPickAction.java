/*
 * Permission action that opens the image selector for choosing an avatar. The selector's result is
 * routed through ActivityRouter.insertListener to an AlbumPickResultCallback built on this action,
 * which reads activity back to request the cover change.
 */
package app.setting.callbacks;

import com.yanzhenjie.permission.Action;
import com.jr.android.ui.setting.SettingActivity;

import java.util.List;

import app.router.ActivityRouter;

import org.alnotia.core.common.selectorimg.SelectorImgActivity;

public final class AvatarPickAction<T> implements Action<List<String>> {

    public final SettingActivity activity;

    @Override
    public final void onAction(List<String> t) {
        SelectorImgActivity.Companion selector = SelectorImgActivity.Companion;
        SettingActivity settingActivity = this.activity;
        // The permission list t is not used.
        selector.startAction(settingActivity, ActivityRouter.INSTANCE.insertListener(settingActivity, new AlbumPickResultCallback(this)), "选择头像", true);
    }

    public AvatarPickAction(SettingActivity activity) {
        this.activity = activity;
    }
}

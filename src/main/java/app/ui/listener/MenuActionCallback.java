/*
 * Handles the floating menu's refresh and close actions for a BaseH5GameActivity. Two flags fixed
 * at construction decide what refresh does.
 */
package app.ui.listener;

import com.cmcm.cmgame.activity.BaseH5GameActivity;
import com.cmcm.cmgame.view.FixedMenuView;

/**
 * 悬浮菜单的点击回调。
 */
public class MenuActionCallback implements FixedMenuView.OnMenuClickListener {
    public final BaseH5GameActivity activity;
    public final boolean showMoreEnabled;
    public final boolean refreshEnabled;

    public MenuActionCallback(BaseH5GameActivity activity, boolean showMoreEnabled,
                              boolean refreshEnabled) {
        this.activity = activity;
        this.showMoreEnabled = showMoreEnabled;
        this.refreshEnabled = refreshEnabled;
    }

    @Override
    public void onRefresh() {
        // 两项都开启时弹出更多面板，否则直接刷新。
        if (showMoreEnabled && refreshEnabled) {
            // The value 100001 is passed to showMoreListDialog as is.
            activity.showMoreListDialog(100001);
        } else {
            activity.onRefreshBtnClick();
        }
    }

    @Override
    public void onClose() {
        // Close always goes to onCloseBtnClick, whatever the flags.
        activity.onCloseBtnClick();
    }
}

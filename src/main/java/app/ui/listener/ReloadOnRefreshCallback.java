/*
 * Passes a RefreshNotifyView refresh request to BaseH5GameActivity.reload, the same call
 * LoginInfoUpdateReceiver makes.
 */
package app.ui.listener;

import com.cmcm.cmgame.activity.BaseH5GameActivity;
import com.cmcm.cmgame.misc.view.RefreshNotifyView;

/**
 * 刷新回调：重新加载页面。
 */
public class ReloadOnRefreshCallback implements RefreshNotifyView.OnRefreshListener {
    public final BaseH5GameActivity activity;

    public ReloadOnRefreshCallback(BaseH5GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.reload();
    }
}

/*
 * Passes a RefreshNotifyView refresh request to FeedBackWebActivity's static reloadPage, using the
 * stored activity.
 */
package app.ui.listener;

import com.cmcm.cmgame.activity.FeedBackWebActivity;
import com.cmcm.cmgame.misc.view.RefreshNotifyView;

/**
 * 刷新回调：重新加载反馈页。
 */
public class FeedBackRefreshCallback implements RefreshNotifyView.OnRefreshListener {
    public final FeedBackWebActivity activity;

    public FeedBackRefreshCallback(FeedBackWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Reloading is handed over entirely, and this class keeps no state of its own.
        FeedBackWebActivity.reloadPage(activity);
    }
}

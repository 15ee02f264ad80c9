/*
 * Click handler that closes the given FeedBackWebActivity by calling finish, with no report or
 * confirmation step first.
 */
package app.ui.listener;

import android.view.View;

import com.cmcm.cmgame.activity.FeedBackWebActivity;

/**
 * 点击时直接 finish 当前 Activity。
 */
public class FinishClickListener implements View.OnClickListener {
    public final FeedBackWebActivity activity;

    public FinishClickListener(FeedBackWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

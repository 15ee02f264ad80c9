/*
 * Counts rapid taps on a view and calls onRapidClicksReached when the count reaches 5. The last
 * tap time and the count live on the FeedBackWebActivity and are reached through its static
 * accessors.
 */
package app.ui.listener;

import android.os.SystemClock;
import android.view.View;

import com.cmcm.cmgame.activity.FeedBackWebActivity;

/**
 * 连续快速点击计数，达到 5 次时通知 FeedBackWebActivity；间隔过长则重新计数。
 */
public class DoubleClickExitListener implements View.OnClickListener {
    public final FeedBackWebActivity activity;

    public DoubleClickExitListener(FeedBackWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // uptimeMillis does not follow wall-clock changes, so setting the clock cannot shorten or
        // lengthen a gap.
        long j = SystemClock.uptimeMillis();
        long diff = j - FeedBackWebActivity.getLastClickTime(activity);
        // The time is stored before the check, so each gap is measured from the previous tap,
        // whether or not that tap counted.
        FeedBackWebActivity.setLastClickTime(activity, j);
        if (diff < FeedBackWebActivity.getClickInterval(activity)) {
            FeedBackWebActivity.incrementClickCount(activity);
            // Equality means the callback fires once per streak. A slow tap resets the count to 0,
            // and the fifth quick tap after it brings the count to 5; further quick taps go past 5
            // and never match again until a reset.
            if (5 == FeedBackWebActivity.getClickCount(activity)) {
                FeedBackWebActivity.onRapidClicksReached(activity);
            }
        } else {
            FeedBackWebActivity.setClickCount(activity, 0);
        }
    }
}

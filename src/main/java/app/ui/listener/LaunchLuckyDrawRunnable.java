/*
 * Opens LuckyDrawActivity from the activity held by a CommonWebviewActivity.CommonGameJs, passing
 * the source as an int extra.
 */
package app.ui.listener;

import android.content.Intent;

import com.cmcm.cmgame.activity.CommonWebviewActivity;
import com.cmcm.cmgame.activity.LuckyDrawActivity;

/**
 * 在主线程启动抽奖页（无切换动画）。
 */
public class LaunchLuckyDrawRunnable implements Runnable {
    public final CommonWebviewActivity.CommonGameJs owner;
    public final int source;

    public LaunchLuckyDrawRunnable(CommonWebviewActivity.CommonGameJs owner, int source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void run() {
        Intent intent = new Intent(owner.activity, LuckyDrawActivity.class);
        intent.putExtra("source", source);
        owner.activity.startActivity(intent);
        // Called after startActivity; passing 0 for both animations suppresses the enter and exit
        // transitions.
        owner.activity.overridePendingTransition(0, 0);
    }
}

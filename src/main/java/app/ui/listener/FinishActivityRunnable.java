/*
 * Runnable that finishes the activity held by a FeedBackWebActivity.GameJsInterface, reading it
 * when run rather than at construction.
 */
package app.ui.listener;

import com.cmcm.cmgame.activity.FeedBackWebActivity;

/**
 * 结束宿主 Activity。
 */
public class FinishActivityRunnable implements Runnable {
    public final FeedBackWebActivity.GameJsInterface gameJsInterface;

    public FinishActivityRunnable(FeedBackWebActivity.GameJsInterface gji) {
        this.gameJsInterface = gji;
    }

    @Override
    public void run() {
        gameJsInterface.activity.finish();
    }
}

/*
 * Runnable that passes a draw source to the static LuckyDrawActivity.startLuckyDraw, using the
 * activity held by a LuckyDrawActivity.LuckyDrawJs when it runs.
 */
package app.ui.listener;

import com.cmcm.cmgame.activity.LuckyDrawActivity;

/**
 * 在主线程把来源交给 LuckyDrawActivity。
 */
public class LuckyDrawJsRunnable implements Runnable {
    public final LuckyDrawActivity.LuckyDrawJs owner;
    public final int drawSource;

    public LuckyDrawJsRunnable(LuckyDrawActivity.LuckyDrawJs owner, int drawSource) {
        this.owner = owner;
        this.drawSource = drawSource;
    }

    @Override
    public void run() {
        LuckyDrawActivity.startLuckyDraw(owner.activity, drawSource);
    }
}

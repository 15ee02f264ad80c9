/*
 * Timer task that does no counting itself: on each firing it only asks the button to schedule its
 * next tick.
 */
package app.view.handlers;

import com.cmcm.cmgame.view.CountDownButton;

import java.util.TimerTask;

public class CountDownTimerTask extends TimerTask {
    public final CountDownButton button;

    public CountDownTimerTask(CountDownButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        button.scheduleTick();
    }
}

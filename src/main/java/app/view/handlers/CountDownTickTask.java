/*
 * Runs one step of a CountDownButton countdown: it lowers the remaining count, shows it with an
 * "s" suffix, and stops the countdown once the count reads zero.
 */
package app.view.handlers;

import com.cmcm.cmgame.view.CountDownButton;

public class CountDownTickTask implements Runnable {
    public final CountDownButton button;

    public CountDownTickTask(CountDownButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        CountDownButton.decrementSecondsLeft(button);
        button.setText(String.valueOf(CountDownButton.secondsLeftOf(button)) + "s");
        if (CountDownButton.secondsLeftOf(button) == 0) {
            button.stopCountDown();
        }
    }
}

/*
 * Runnable posted by MoveUpdateListener that asks the listener's H5PayGameActivity to try to enter
 * the game.
 */
package app.ui.listener;

public class EnterGameTask implements Runnable {
    public final MoveUpdateListener listener;

    public EnterGameTask(MoveUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.tryToEnterGame();
    }
}

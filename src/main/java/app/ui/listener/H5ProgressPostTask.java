/*
 * Runnable posted on every progress frame, asking the listener's activity to try entering the
 * game.
 */
package app.ui.listener;

public class H5ProgressPostTask implements Runnable {

    public final H5ProgressAnimListener listener;

    public H5ProgressPostTask(H5ProgressAnimListener l) {
        listener = l;
    }

    @Override
    public void run() {
        listener.activity.tryToEnterGame();
    }
}

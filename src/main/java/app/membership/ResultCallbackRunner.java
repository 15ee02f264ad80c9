/*
 * Runnable that delivers a stored pair of strings to a ResultCallback when run, with first as the
 * tag and second as the message.
 */
package app.membership;

import com.cmcm.cmgame.membership.BaseGameJs;

public class ResultCallbackRunner implements Runnable {
    public final BaseGameJs js;
    public final ResultCallback callback;
    public final String first;
    public final String second;

    public ResultCallbackRunner(BaseGameJs js, ResultCallback callback, String first, String second) {
        this.js = js;
        this.callback = callback;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        callback.onResult(first, second);
    }
}

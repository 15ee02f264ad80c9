/*
 * CallbackManager callback that refreshes its QuitGameAdapter each time callbacks are notified.
 * The adapter must be non-null.
 */
package app.callback.adapter;

import app.callback.CallbackManager;

import com.cmcm.cmgame.home.adapter.QuitGameAdapter;

public class QuitCallback implements CallbackManager.Callback {
    public final QuitGameAdapter mQuitAdapter;

    public QuitCallback(QuitGameAdapter adapter) {
        this.mQuitAdapter = adapter;
    }

    @Override
    public void onEvent() {
        mQuitAdapter.refresh();
    }
}

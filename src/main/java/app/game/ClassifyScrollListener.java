/*
 * Forwards every view-tree scroll change to the shared CallbackManager instance, which notifies
 * its registered callbacks; it is built for a GameInfoClassifyView.
 */
package app.game;

import android.view.ViewTreeObserver;

import com.cmcm.cmgame.GameInfoClassifyView;

import app.callback.CallbackManager;

public class ClassifyScrollListener implements ViewTreeObserver.OnScrollChangedListener{

    public final GameInfoClassifyView classifyView;

    public ClassifyScrollListener(GameInfoClassifyView classifyView) {
        this.classifyView = classifyView;
    }

    @Override
    public void onScrollChanged() {
        CallbackManager.getInstance().notifyCallbacks();
    }
}

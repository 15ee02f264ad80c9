/*
 * Scroll listener for a GameInfoView's view tree. On each scroll change it calls notifyCallbacks
 * on the CallbackManager singleton, and the stored view is not used.
 */
package app.game;

import android.view.ViewTreeObserver;

import com.cmcm.cmgame.GameInfoView;

import app.callback.CallbackManager;

public class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
  public ScrollChangeListener(GameInfoView view) {
    this.view = view;
  }

  @Override
  public void onScrollChanged() {
    CallbackManager.getInstance().notifyCallbacks();
  }

  public final GameInfoView view;
}

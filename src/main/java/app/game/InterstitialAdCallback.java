/*
 * Completion callback for the interstitial started by ShowInterstitialTask. On completion it
 * injects the remove-ad view, with code 14, into the game view's context.
 */
package app.game;

import app.ad.Callback;
import app.membership.RemoveAdInjector;

public class InterstitialAdCallback implements Callback {
  public InterstitialAdCallback(ShowInterstitialTask outer) {
    this.outer = outer;
  }

  @Override
  public void onComplete() {
    RemoveAdInjector.injectRemoveAdView(outer.parent.gameView.getContext(), 14);
  }

  public final ShowInterstitialTask outer;
}

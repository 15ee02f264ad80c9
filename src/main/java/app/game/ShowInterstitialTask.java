/*
 * Runnable that GameAdConfigCallback posts to the UI thread. It installs a new ListTemplateAd on
 * the game view, attaches an InterstitialAdCallback, and then loads the ad for the stored id.
 */
package app.game;

import com.cmcm.cmgame.GameView;

import game.ad.interaction.ListTemplateAd;

public class ShowInterstitialTask implements Runnable {
  public ShowInterstitialTask(GameAdConfigCallback parent, String text) {
    this.parent = parent;
    this.text = text;
  }

  public void run() {
    GameView.setInteractionAd(parent.gameView, new ListTemplateAd(parent.activity));
    // The ad is read back from the view, so this line must follow the setInteractionAd above.
    GameView.getInteractionAd(parent.gameView).setCallback(new InterstitialAdCallback(this));
    GameView.getInteractionAd(parent.gameView).loadInteractionAd(text);
  }

  public final GameAdConfigCallback parent;

  public final String text;
}

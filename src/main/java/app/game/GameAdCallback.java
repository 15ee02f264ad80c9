/*
 * Callback that reports an ad action for a path, with integer action and ad type codes.
 */
package app.game;

public interface GameAdCallback {
  public void onGameAdAction(String path, int actionType, int adType);
}

/*
 * Callback that receives a string together with an integer play time.
 */
package app.game;

public interface GamePlayTimeCallback {
  void gamePlayTimeCallback(String str, int playTime);
}

/*
 * Deprecated callback that receives an integer game-state code.
 */
package app.game;

@Deprecated
public interface ConfigListener {
  void gameStateCallback(int code);
}

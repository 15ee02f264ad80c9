/*
 * Parameterless notification hook, onGameListReady.
 */
package app.game;

public interface GameListReadyCallback {
  void onGameListReady();
}

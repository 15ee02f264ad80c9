/*
 * Callback that receives a game name through gameExitInfoCallback.
 */
package app.game;

public interface DownloadListener {
  void gameExitInfoCallback(String gameName);
}

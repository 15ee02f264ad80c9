/*
 * Callback that takes two strings through gameClickCallback.
 */
package app.game;

public interface GameClickCallback {
  void gameClickCallback(String paramString1, String paramString2);
}

/*
 * Callback that receives a single string through onGameAccount.
 */
package app.game;

public interface GameAccountCallback {
  void onGameAccount(String paramString);
}

/*
 * Callback that delivers a result as two strings, a call and a message.
 */
package app.game;

public interface ResultCallback2 {
  void onResult(String call, String message);
}

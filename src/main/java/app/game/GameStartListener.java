/*
 * Receives a game id; QuitGameListView keeps one through setGameStartListener.
 */
package app.game;

public interface GameStartListener {
    void onGameStart(String gameId);
}

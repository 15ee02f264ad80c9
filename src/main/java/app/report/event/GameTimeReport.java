package app.report.event;

/**
 * Time spent on a game page, in milliseconds; type 1 for a normal report, 2 for one sent from the
 * exit page.
 */
public class GameTimeReport extends BaseEvent {
    public GameTimeReport() {
        super("gamemoneysdk_game_page_time");
    }

    /**
     * elapsedMillis is an int, so one report holds at most 2^31 - 1 ms, about 24.8 days.
     */
    public void reportGameTime(String gameId, String gameVersion, int elapsedMillis, short type, String gameName) {
        set("gameid", gameId);
        set("game_ver", gameVersion);
        set("time", elapsedMillis);
        set("type", type);
        set("gamename", gameName);
        report();
    }
}

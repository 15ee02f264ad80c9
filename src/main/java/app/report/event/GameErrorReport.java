package app.report.event;

/**
 * Error event of the game ad code: where it failed (e.g. "onError-游戏激励视频"), the SDK's error code
 * and message.
 */
public class GameErrorReport extends BaseEvent {
    public GameErrorReport() {
        super("gamemoneysdk_game_error");
    }

    public static void reportGameError(String where, int code, String message) {
        GameErrorReport event = new GameErrorReport();
        event.set("where", where);
        event.set("code", code);
        // A null message is sent as "", so the msg field is always present.
        event.set("msg", message == null ? "" : message);
        event.report();
    }
}

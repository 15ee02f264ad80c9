/*
 * Reports play time. Unlike some other events it sets no defaults, so only fields set through its
 * chained setters are uploaded, and a null string argument leaves its key out.
 */
package app.report.event;

public class GameTimeEvent extends BaseEvent {
    public GameTimeEvent() {
        super("gamemoneysdk_gameplaytime");
    }

    public GameTimeEvent setGameTime(int gameTime) {
        set("game_time", gameTime);
        return this;
    }

    public GameTimeEvent setSdkVer(String sdkVer) {
        set("sdk_ver", sdkVer);
        return this;
    }

    public GameTimeEvent setGameName(String gameName) {
        set("game_name", gameName);
        return this;
    }

    public GameTimeEvent setGameVer(String gameVer) {
        set("game_ver", gameVer);
        return this;
    }
}

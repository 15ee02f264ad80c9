/*
 * Reports a game-exit event. The constructor fills every field with zero or an empty string, so
 * each upload carries the full set of keys. reportAll overwrites four of them and uploads.
 */
package app.report.event;

public class GameExitEvent extends BaseEvent {
    public GameExitEvent() {
        super("gamemoneysdk_game_exit");
        resetDefaults();
    }

    public GameExitEvent setAction(byte b2) {
        set("action", b2);
        return this;
    }

    public GameExitEvent setSource(int i3) {
        set("source", i3);
        return this;
    }

    /**
     * The value is unboxed, so a null argument throws NullPointerException.
     */
    public GameExitEvent setRecommend(Byte b2) {
        set("recommend", b2.byteValue());
        return this;
    }

    public GameExitEvent setGameName(String str) {
        set("gamename", str);
        return this;
    }

    public final void resetDefaults() {
        setAction((byte) 0);
        setTypeName((byte) 0);
        // An empty string passes the null check in set and is stored as "".
        setGameName("");
        setSource(0);
        setNowGameName("");
        setRecommend((byte) 0);
    }

    public void reportAll(byte b2, byte b3, String str, Byte b4) {
        // source and now_gamename keep their default or earlier values, because this chain doesn't
        // set them.
        setAction(b2).setTypeName(b3).setGameName(str).setRecommend(b4).report();
    }

    public GameExitEvent setTypeName(byte b2) {
        set("type_name", b2);
        return this;
    }

    public GameExitEvent setNowGameName(String str) {
        set("now_gamename", str);
        return this;
    }
}

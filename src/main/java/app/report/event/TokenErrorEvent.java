/*
 * Reports a token error keyed by scene, error code, message and two extra fields, with no
 * defaults. reportError fills all five in one chain and uploads them.
 */
package app.report.event;

public class TokenErrorEvent extends BaseEvent {
    public TokenErrorEvent() {
        super("gamemoneysdk_token_err");
    }

    public TokenErrorEvent setScene(int i3) {
        set("scene", i3);
        return this;
    }

    public TokenErrorEvent setMsg(String str) {
        set("msg", str);
        return this;
    }

    public void reportError(int scene, int errcode, String msg, String extra1, String extra2) {
        // A null msg, extra1 or extra2 is left out of the upload rather than sent as empty.
        setScene(scene).setErrcode(errcode).setMsg(msg).setExtra1(extra1).setExtra2(extra2).report();
    }

    public TokenErrorEvent setExtra2(String str) {
        set("extra2", str);
        return this;
    }

    public TokenErrorEvent setErrcode(int errcode) {
        set("errcode", errcode);
        return this;
    }

    public TokenErrorEvent setExtra1(String extra1) {
        set("extra1", extra1);
        return this;
    }
}

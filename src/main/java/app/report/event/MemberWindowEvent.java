/*
 * Reports a membership-window event with action and scene bytes. action defaults to 0, but scene
 * has no default, so it is sent only when set.
 */
package app.report.event;

public class MemberWindowEvent extends BaseEvent {
    public MemberWindowEvent() {
        super("gamemoneysdk_member_window");
        resetDefaults();
    }

    /**
     * Builds a fresh event on each call. For example, reportWindow((byte) 1, (byte) 2) uploads
     * action "1" and scene "2".
     */
    public static void reportWindow(byte b2, byte b3) {
        MemberWindowEvent memberWindowEvent = new MemberWindowEvent();
        memberWindowEvent.setAction(b2);
        memberWindowEvent.setScene(b3);
        memberWindowEvent.report();
    }

    public final MemberWindowEvent setAction(byte b2) {
        set("action", b2);
        return this;
    }

    public final void resetDefaults() {
        setAction((byte) 0);
    }

    public final MemberWindowEvent setScene(byte b2) {
        set("scene", b2);
        return this;
    }
}

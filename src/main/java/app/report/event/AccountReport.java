package app.report.event;

/**
 * Account event of the game login: the step (a login-window entry or a request name), the
 * action (1 shown, 2-4 entries clicked, 5 request sent, 6 answered) and two free details.
 */
public class AccountReport extends BaseEvent {
    public AccountReport() {
        super("gamemoneysdk_account");
    }

    /**
     * All four fields are set before each report, so every line carries step, action, detail and
     * extra.
     */
    public void reportAccount(String step, int action, String detail, String extra) {
        set("step", step);
        set("action", action);
        set("detail", detail);
        set("extra", extra);
        report();
    }
}

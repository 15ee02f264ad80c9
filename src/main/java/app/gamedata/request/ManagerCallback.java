/*
 * Registry listener that only keeps the AccountManager it was built with.
 */
package app.gamedata.request;

import app.membership.CallbackRegistry;

public class ManagerCallback implements CallbackRegistry.Listener {
    public final AccountManager manager;

    public ManagerCallback(AccountManager manager) {
        this.manager = manager;
    }
}

/*
 * Chains a token refresh after a successful login. On failure it does nothing, and the message is
 * ignored.
 */
package app.gamedata.request;

import app.game.ResultCallback;

public class LoginResultCallback implements ResultCallback {
    public final AccountManager manager;
    public LoginResultCallback(AccountManager manager) {
        this.manager = manager;
    }
    @Override
    public void onResult(Boolean succeeded, String message) {
        if (succeeded) {
            manager.refreshToken();
        }
    }
}

/*
 * Login result handler from initCmGameAccount: a true result triggers an AccountManager token
 * refresh, and false does nothing.
 */
package app.game;

import app.gamedata.request.AccountManager;

public final class LoginCallback implements ResultCallback {

    @Override
    public void onResult(Boolean result, String reason) {
        if (result) {
            AccountManager.getInstance().refreshToken();
        }
    }
}

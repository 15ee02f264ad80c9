/*
 * Context wrapper whose getApplicationContext returns the wrapped base context itself;
 * initCmGameSdk wraps the Application in it.
 */
package app.game;

import android.content.Context;
import android.content.ContextWrapper;

public final class AppContextWrapper extends ContextWrapper {

    public AppContextWrapper(Context base) {
        super(base);
    }

    @Override
    public Context getApplicationContext() {
        return getBaseContext();
    }
}

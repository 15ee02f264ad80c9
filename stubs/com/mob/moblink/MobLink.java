// Stand-in for MobLink (MobSDK): no scene is ever restored.
package com.mob.moblink;

import android.app.Activity;
import android.content.Intent;

public final class MobLink {
    private MobLink() {
    }

    /** Would restore the scene carried by the intent; no scene is ever carried, so nothing happens. */
    public static void updateNewIntent(Intent intent, Activity activity) {
    }

    /** No MobLink service here: the listener is told the id can't be had. */
    public static void getMobID(Scene scene, ActionListener<String> listener) {
        listener.onError(new Throwable("MobLink not available"));
    }
}

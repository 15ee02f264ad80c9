// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): the permission request page. Nothing is asked
// here: the callback is told at once that the request is over.
package com.cmcm.cmgame.activity;

import android.content.Context;

public class PermissionRequestActivity {
    public interface RequestCallback {
        void onRequestDone();
    }

    public interface PermissionCallback {
        void onPermissionRequestFinished();
    }

    private PermissionRequestActivity() {
    }

    public static void start(Context context, RequestCallback callback, int requestCode) {
        if (callback != null) {
            callback.onRequestDone();
        }
    }

    public static void requestPermission(Context context, PermissionCallback callback, int requestCode) {
        if (callback != null) {
            callback.onPermissionRequestFinished();
        }
    }
}

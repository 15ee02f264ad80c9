// Stand-in for the JiGuang JVerification SDK (one-key login is never available here): entry point.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public final class JVerificationInterface {
    private JVerificationInterface() {
    }

    /** One-key verification needs the operator service, which is not available: always false. */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    /** Asks for a one-key login token; without the operator service it fails at once (code 6001). */
    public static void loginAuth(Context context, VerifyListener listener) {
        listener.onResult(6001, "one-key login not available", "");
    }
}

/*
 * Runs a script in the membership center WebView when executed, discarding any result because no
 * value callback is given.
 */
package app.membership;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.cmcm.cmgame.membership.MembershipCenterActivity;

public class EvaluateJsRunnable implements Runnable {
    public final MembershipCenterActivity activity;
    public final String script;

    public EvaluateJsRunnable(MembershipCenterActivity activity, String script) {
        this.activity = activity;
        this.script = script;
    }

    /**
     * evaluateJavascript exists from API 19 (KitKat), hence the annotation. WebView methods belong
     * on the UI thread, so this runnable is meant to be posted there.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void run() {
        MembershipCenterActivity.getWebView(activity).evaluateJavascript(script, null);
    }
}

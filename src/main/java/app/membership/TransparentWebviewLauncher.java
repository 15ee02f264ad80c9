/*
 * Runnable that opens the given url in TransparentWebViewActivity, passing it under
 * key_target_url, the same extra key CommonWebviewLauncher uses. The activity is started from the
 * held activity whenever run executes.
 */
package app.membership;

import android.app.Activity;
import android.content.Intent;

import com.cmcm.cmgame.activity.TransparentWebViewActivity;
import com.cmcm.cmgame.membership.BaseGameJs;

public class TransparentWebviewLauncher implements Runnable {
    public final BaseGameJs js;
    public final Activity activity;
    public final String url;

    public TransparentWebviewLauncher(BaseGameJs js, Activity activity, String url) {
        this.js = js;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, TransparentWebViewActivity.class);
        intent.putExtra("key_target_url", url);
        activity.startActivity(intent);
    }
}

/*
 * Runnable that opens the pay detail screen from a BaseH5GameActivity, passing the URL and title
 * as extras and asking for a result under request code 1000.
 */
package app.ui.listener;

import android.content.Intent;
import android.util.Log;

import app.quavavo.util.GameLauncher;
import com.cmcm.cmgame.activity.BaseH5GameActivity;
import com.cmcm.cmgame.activity.H5PayDetailActivity;

/**
 * 启动 H5PayDetailActivity，并设置 startedPayActivity = true 标记；快速重复点击时忽略。
 */
public class PayActivityStarter implements Runnable {
    public final BaseH5GameActivity activity;
    public final String payUrl;
    public final String payTitle;

    public PayActivityStarter(BaseH5GameActivity activity, String payUrl, String payTitle) {
        this.activity = activity;
        this.payUrl = payUrl;
        this.payTitle = payTitle;
    }

    @Override
    public void run() {
        // A rapid repeat is only logged, so neither the flag is set nor a second pay screen
        // opened.
        if (GameLauncher.isRapidClick()) {
            Log.i(activity.TAG, "startPayActivity isFastClick");
        } else {
            // The flag is set before the launch, and only on the path that actually starts the
            // screen.
            activity.startedPayActivity = true;
            Intent intent = new Intent(activity, H5PayDetailActivity.class);
            intent.putExtra("ext_pay_url", payUrl);
            intent.putExtra("ext_pay_title", payTitle);
            // Request code 1000 identifies this launch when its result returns to the activity's
            // onActivityResult.
            activity.startActivityForResult(intent, 1000);
        }
    }
}

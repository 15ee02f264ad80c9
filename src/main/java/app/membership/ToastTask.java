/*
 * Shows a short toast with a string resource through the activity of a PayWebViewClient.
 */
package app.membership;

import android.widget.Toast;

public class ToastTask implements Runnable {
    public final PayWebViewClient activity;
    public final int messageRes;

    public ToastTask(PayWebViewClient activity, int messageRes) {
        this.activity = activity;
        this.messageRes = messageRes;
    }

    @Override
    public void run() {
        // No toast is shown if the activity is gone, destroyed or finishing.
        if (PayWebViewClient.getActivity(activity) == null
                || PayWebViewClient.getActivity(activity).isDestroyed()
                || PayWebViewClient.getActivity(activity).isFinishing()) {
            return;
        }
        Toast.makeText(PayWebViewClient.getActivity(activity), messageRes, Toast.LENGTH_SHORT).show();
    }
}

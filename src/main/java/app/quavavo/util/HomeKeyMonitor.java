/*
 * Detects the Home key by listening for the close-system-dialogs broadcast and calling the
 * listener when the broadcast's reason extra is homekey. The receiver is created once in the
 * constructor, so unregister removes the same instance that register added. Both calls do nothing
 * when the context is null.
 */
package app.quavavo.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HomeKeyMonitor {
    public Context context;
    public OnHomeKeyListener listener;
    public HomeKeyReceiver receiver;

    private class HomeKeyReceiver extends BroadcastReceiver {
        public HomeKeyReceiver() {
        }

        /**
         * The EmptyArg parameter is never read. It only selects this constructor, and the monitor
         * passes null.
         */
        public HomeKeyReceiver(EmptyArg x0) {
            this();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            HomeKeyMonitor.dispatchIntent(HomeKeyMonitor.this, intent);
        }
    }

    public interface OnHomeKeyListener {
        void onHomeKeyPressed();
    }

    public HomeKeyMonitor(Context context2) {
        this.context = context2;
        this.receiver = new HomeKeyReceiver(null);
    }

    public static void dispatchIntent(HomeKeyMonitor monitor, Intent intent) {
        monitor.handleIntent(intent);
    }

    /**
     * Other actions, other reason values and a missing listener are all ignored. For example,
     * reason recentapps does nothing.
     */
    public final void handleIntent(Intent intent) {
        if (intent != null && Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
            String reason = intent.getStringExtra("reason");
            if ("homekey".equals(reason) && this.listener != null) {
                this.listener.onHomeKeyPressed();
            }
        }
    }

    public void setListener(OnHomeKeyListener onHomeKeyListener) {
        this.listener = onHomeKeyListener;
    }

    public void register() {
        Context context2 = this.context;
        if (context2 != null) {
            context2.registerReceiver(this.receiver, new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException if the receiver is not registered, so
     * call this only after register.
     */
    public void unregister() {
        Context context2 = this.context;
        if (context2 != null) {
            context2.unregisterReceiver(this.receiver);
        }
    }
}

package app.abtest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Screen-on and connectivity broadcasts: asks for a cloud config refresh, which itself skips the
 * download while the last one is still fresh.
 */
public class ConfigRefreshReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        CloudConfigManager.requestRefresh();
    }
}

/*
 * Starts and refreshes the cloud config. Init wires the app context, the config delegate and the
 * channel into the pelvato environment, then starts a fetch and registers the report listener. It
 * then registers a receiver for screen-on and connectivity changes. Refreshes are throttled by a
 * timestamp in preferences under a channel-based key. Before 30 minutes have passed, only the
 * stored config is reloaded; after that, a new fetch runs, and CloudConfigUpdateListener writes
 * the new time when it completes.
 */
package app.abtest;

import android.content.Intent;
import android.content.IntentFilter;

import pelvato.api.ConfigFacade;
import app.abtest.config.ConfigUpdater;
import pelvato.env.AppEnv;
import app.quavavo.util.ExecutorUtils;
import app.quavavo.util.SdkGlobals;
import app.quavavo.util.SpHelper;

import java.util.concurrent.TimeUnit;

public class CloudConfigManager {
    private static final CloudConfigUpdateListener UPDATE_LISTENER = new CloudConfigUpdateListener();

    public static String buildCloudConfigKey() {
        // Colons are removed from the channel so the preference key stays plain, e.g. a:b gives
        // pelvato_time_ab.
        return "pelvato_time_" + SdkGlobals.getChannel().replace(":", "");
    }

    public static void init() {
        // The context, the delegate and the channel are set before fetch, so the fetch can read
        // them through AppEnv and SdkConfigProvider.
        AppEnv.initAppContext(SdkGlobals.getAppContext());
        ConfigFacade.setDelegate(new SdkConfigProvider());
        AppEnv.setChannelAndSession(SdkGlobals.getChannel(), "minigamesdk");
        AppEnv.setDebugEnabled(SdkGlobals.isInitialized());
        ConfigUpdater.getInstance().fetch();
        AbTestReporter.registerUpdateListener();
        checkAndRefreshCloudConfig();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        ConfigRefreshReceiver refreshReceiver = new ConfigRefreshReceiver();
        // The receiver is registered on the application context and is not unregistered in this
        // code.
        SdkGlobals.getAppContext().registerReceiver(refreshReceiver, filter);
    }

    public static void scheduleReload() {
        // Runs ReloadCloudConfigTask, which reloads ConfigStore, through the executor's
        // default-timeout path.
        ExecutorUtils.runWithDefaultTimeout(new ReloadCloudConfigTask());
    }

    /**
     * 刷新云控的时机： 切换网络时或者打开屏幕时调用， 会先判断距离上次更新时间是否超过规定间隔，由此来避免过度刷新。
     */
    public static void checkAndRefreshCloudConfig() {
        // Inside the interval no network fetch is made; the stored config is only reloaded.
        if (!isCloudConfigExpired()) {
            scheduleReload();
            return;
        }
        ConfigUpdater updater = ConfigUpdater.getInstance();
        // One shared listener: addListener ignores one that is already registered.
        updater.addListener(UPDATE_LISTENER);
        // A new fetch is started when the updater has finished; otherwise the running update
        // notifies the listener, which records the timestamp.
        if (updater.isFinished()) {
            updater.fetch();
        }
    }

    public static String getCloudConfigKey() {
        return buildCloudConfigKey();
    }

    public static void requestRefresh() {
        checkAndRefreshCloudConfig();
    }

    /**
     * 距上次更新超过刷新间隔时返回true
     */
    public static boolean isCloudConfigExpired() {
        String key = buildCloudConfigKey();
        long lastUpdateTime = SpHelper.getLong(key, 0L);
        // A missing key reads as 0, so a first run counts as expired. For example, an update 10
        // minutes ago gives 600 000 ms, which is less than 1 800 000, so the result is false.
        return System.currentTimeMillis() - lastUpdateTime >= getRefreshIntervalMillis();
    }

    public static long getRefreshIntervalMillis() {
        return TimeUnit.MINUTES.toMillis(30L);
    }
}

/*
 * Named executor task that reloads ConfigStore. CloudConfigManager runs it while the cloud config
 * is still within its refresh interval.
 */
package app.abtest;

import app.config.ConfigStore;
import app.quavavo.util.ExecutorUtils;

public final class ReloadCloudConfigTask implements ExecutorUtils.NamedTask {
    @Override
    public String getTaskName() {
        return "reloadcloudcfg";
    }

    @Override
    public void run() {
        ConfigStore.getInstance().reload();
    }
}

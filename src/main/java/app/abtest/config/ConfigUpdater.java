package app.abtest.config;

import app.config.ConfigStore;
import app.quavavo.util.ExecutorUtils;

import java.util.concurrent.CopyOnWriteArrayList;

import pelvato.api.FeatureCheck;

/**
 * Brings the cloud config up to date and tells the registered listeners when that is done.
 * There is no cloud config service in this build, so an update reloads the config stored on the
 * device; listeners are told how many config types are loaded and that nothing came from remote.
 */
public final class ConfigUpdater {

    private static final ConfigUpdater INSTANCE = new ConfigUpdater();

    private final CopyOnWriteArrayList<FeatureCheck> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean finished;
    private volatile int loadedTypes;
    private volatile boolean fromRemote;

    private ConfigUpdater() {
    }

    public static ConfigUpdater getInstance() {
        return INSTANCE;
    }

    /**
     * Starts an update in the background; listeners are called once it has finished.
     */
    public void fetch() {
        ExecutorUtils.runWithDefaultTimeout(new ExecutorUtils.NamedTask() {
            @Override
            public String getTaskName() {
                return "cloudcfgupdate";
            }

            @Override
            public void run() {
                ConfigStore store = ConfigStore.getInstance();
                store.reload();
                loadedTypes = store.getSectionsByType().size();
                fromRemote = false;
                finished = true;
                for (FeatureCheck listener : listeners) {
                    listener.check(loadedTypes, fromRemote);
                }
            }
        });
    }

    /**
     * A listener added after the update has finished is called at once with its result.
     */
    public void addListener(FeatureCheck listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        if (finished) {
            listener.check(loadedTypes, fromRemote);
        }
    }

    public void removeListener(FeatureCheck listener) {
        listeners.remove(listener);
    }

    public boolean isFinished() {
        return finished;
    }
}

package app.quavavo.util;

/** Holds the current SpStore implementation. */
public class StorageProvider {

    /**
     * Starts as the no-op store, so reads return defaults until a real store is set.
     */
    public static SpStore instance = new DefaultPrefsStore();

    public static SpStore getInstance() {
        return instance;
    }

    /**
     * Replaces the store for every later caller; null is not rejected.
     */
    public static void setInstance(SpStore spStore) {
        instance = spStore;
    }
}

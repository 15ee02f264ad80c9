/*
 * The SpStore that StorageProvider starts with: every read reports absence or gives back the
 * caller's default, and every write is discarded. Until another store is installed, values put
 * through it can never be read back.
 */
package app.quavavo.util;

/** No-op implementation used before {@link StorageProvider#setInstance}. */
public class DefaultPrefsStore implements SpStore {

    @Override
    public boolean contains(String key) {
        // Reports every key as absent, which matches the getters always returning their defaults.
        return false;
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return defaultValue;
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return defaultValue;
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return defaultValue;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return defaultValue;
    }

    @Override
    public String getString(String key, String defaultValue) {
        return defaultValue;
    }

    /**
     * The value is dropped; a later getInt for this key still returns the caller's default.
     */
    @Override
    public void putInt2(String key, int value) { }

    @Override
    public void putFloat2(String key, float value) { }

    @Override
    public void putLong2(String key, long value) { }

    @Override
    public void putBoolean2(String key, boolean value) { }

    @Override
    public void putString2(String key, String value) { }
}

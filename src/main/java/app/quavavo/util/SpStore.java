/*
 * Typed key-value store contract that matches the calls SpHelper makes: getters take a fallback
 * value, and writes use the put...2 names.
 */
package app.quavavo.util;

public interface SpStore {
    float getFloat(String key, float defaultValue);
    long getLong(String key, long defaultValue);
    int getInt(String key, int defaultValue);
    String getString(String key, String defaultValue);
    boolean contains(String key);
    // ！！！存 boolean 时必定要给默认值
    boolean getBoolean(String key, boolean defaultValue);

    void putFloat2(String key, float value);
    void putLong2(String key, long value);
    void putInt2(String key, int value);
    void putString2(String key, String value);
    void putBoolean2(String key, boolean value);
}

package analytics.core.util;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Thread-safe key-value table (the kfmt.dat table definitions, by table name); null keys or
 * values are not stored.
 */
public final class KeyedCache<K, V> {
    private final ConcurrentHashMap<K, V> map = new ConcurrentHashMap<>();

    public V get(K key) {
        return key == null ? null : map.get(key);
    }

    public void put(K key, V value) {
        if (key != null && value != null) {
            map.put(key, value);
        }
    }
}

package analytics.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The uploader's own small store ("infoc" preferences); reads before init give -1.
 */
public final class AppContext {
    private static SharedPreferences prefs;

    private AppContext() {
    }

    public static void init(Context context) {
        if (context != null) {
            prefs = context.getSharedPreferences("infoc", Context.MODE_PRIVATE);
        }
    }

    /** The stored value, 0 when never stored, -1 when the store is not initialized. */
    public static long getLong(String key) {
        return prefs == null ? -1 : prefs.getLong(key, 0);
    }

    public static void putLong(String key, long value) {
        if (prefs != null) {
            prefs.edit().putLong(key, value).apply();
        }
    }
}

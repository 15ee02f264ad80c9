/*
 * Implements SpStore over the SharedPreferences file cmgame_sdk. Reads return the given default
 * when the key is absent. Each put opens its own editor and applies that single value at once.
 */
package app.quavavo.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsStore implements SpStore {
    public SharedPreferences prefs;

    public SharedPrefsStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        this.prefs = context.getSharedPreferences("cmgame_sdk", 0);
    }

    @Override
    public float getFloat(String key, float val) {
        // Reading a key that was stored with a different type throws ClassCastException.
        return this.prefs.getFloat(key, val);
    }

    @Override
    public int getInt(String key, int val) {
        return this.prefs.getInt(key, val);
    }

    @Override
    public long getLong(String key, long val) {
        return this.prefs.getLong(key, val);
    }

    @Override
    public String getString(String key, String val) {
        return this.prefs.getString(key, val);
    }

    @Override
    public boolean contains(String key) {
        return this.prefs.contains(key);
    }

    @Override
    public boolean getBoolean(String key, boolean val) {
        return this.prefs.getBoolean(key, val);
    }

    @Override
    public void putFloat2(String key, float val) {
        // apply() updates memory at once and writes to disk in the background, without reporting
        // whether the write succeeded.
        this.prefs.edit().putFloat(key, val).apply();
    }

    @Override
    public void putInt2(String key, int val) {
        this.prefs.edit().putInt(key, val).apply();
    }

    @Override
    public void putLong2(String key, long val) {
        this.prefs.edit().putLong(key, val).apply();
    }

    @Override
    public void putString2(String key, String val) {
        this.prefs.edit().putString(key, val).apply();
    }

    @Override
    public void putBoolean2(String key, boolean val) {
        this.prefs.edit().putBoolean(key, val).apply();
    }
}

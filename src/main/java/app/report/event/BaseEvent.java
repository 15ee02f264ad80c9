/*
 * Collects the named fields of an analytics event as strings in ContentValues and uploads them
 * through Analytics. Subclasses fix the event name and add typed setters that return the event, so
 * calls can be chained before report.
 */
package app.report.event;

import android.content.ContentValues;
import android.text.TextUtils;

import analytics.core.Analytics;

public class BaseEvent {
    public final String eventName;
    public boolean realtime;
    /**
     * Every value is stored as a String, numbers included.
     */
    public ContentValues values = new ContentValues();

    public BaseEvent(String eventName) {
        this.eventName = eventName;
    }

    /**
     * This static form uploads a ready-made JSON body under any event name.
     */
    public static void report(String str, String str2, boolean z) {
        Analytics.uploadJson(str, str2, z);
    }

    public final BaseEvent markRealtime() {
        this.realtime = true;
        return this;
    }

    public final void report() {
        if (!TextUtils.isEmpty(this.eventName)) {
            this.values.size();
        }
        // Both report forms mark the event realtime first, so every upload from them is sent as
        // realtime.
        markRealtime();
        // Turns on encryption in Analytics before this upload.
        Analytics.setEncryptEnabled(true);
        Analytics.upload(this.eventName, this.values, this.realtime);
    }

    public final void report(String str) {
        markRealtime();
        Analytics.uploadJson(this.eventName, str, this.realtime);
    }

    public void set(String str, byte b3) {
        this.values.put(str, String.valueOf(b3));
    }

    public void set(String str, int i3) {
        this.values.put(str, String.valueOf(i3));
    }

    public void set(String str, long j2) {
        this.values.put(str, String.valueOf(j2));
    }

    /**
     * A null value is skipped and leaves any earlier value for that key in place. Ampersands
     * become underscores, so "a&b" is stored as "a_b".
     */
    public void set(String str, String str2) {
        if (str2 != null) {
            if (!TextUtils.isEmpty(str2)) {
                str2 = str2.replace("&", "_");
            }
            this.values.put(str, str2);
        }
    }

    public void set(String str, short s2) {
        this.values.put(str, String.valueOf(s2));
    }

    /**
     * Goes through the int overload, so true is stored as "1" and false as "0".
     */
    public void set(String str, boolean z2) {
        set(str, z2 ? 1 : 0);
    }
}

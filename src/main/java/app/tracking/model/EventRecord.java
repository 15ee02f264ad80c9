/*
 * One queued event made of a numeric type, its values and a tag; an activity pause builds one with
 * type 7 and tag "86".
 */
package app.tracking.model;

import android.content.ContentValues;

public final class EventRecord {
    public int type;
    public ContentValues values;
    public String tag;

}

package analytics.core.util;

import android.content.ContentValues;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.UUID;

/**
 * Session and record ids of the uploader, and the JSON-to-ContentValues step of uploadJson.
 */
public final class IdGenerator {
    private IdGenerator() {
    }

    /** A new random id (32 hex digits). */
    public static String generateId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The id of a new session, started when the app comes back to the foreground. */
    public static String generateSessionId() {
        return generateId();
    }

    /** The top-level fields of a JSON object as strings; bad or empty JSON gives no fields. */
    public static ContentValues generate(String json) {
        ContentValues values = new ContentValues();
        if (TextUtils.isEmpty(json)) {
            return values;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                values.put(key, object.optString(key));
            }
        } catch (JSONException e) {
            UlogUtil.printThrowable(e);
        }
        return values;
    }
}

package app.log

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject

/**
 * Logcat facade used across the app: e/d/i/warn with an optional tag, plus the HTTP helpers
 * (println, printJson, getFileName). Nothing is written while [enabled] is false.
 */
object Logger2 {
    private const val TAG = "Logger2"

    @JvmField
    var enabled = true

    @JvmStatic
    fun e(msg: Any?) = e(TAG, msg)

    @JvmStatic
    fun e(tag: String?, msg: Any?) {
        // A null tag falls back to TAG. A null msg logs as "null".
        if (enabled) Log.e(tag ?: TAG, msg.toString())
    }

    @JvmStatic
    fun d(msg: Any?) = d(TAG, msg)

    @JvmStatic
    fun d(tag: String?, msg: Any?) {
        if (enabled) Log.d(tag ?: TAG, msg.toString())
    }

    @JvmStatic
    fun i(tag: String?, msg: Any?) {
        if (enabled) Log.i(tag ?: TAG, msg.toString())
    }

    @JvmStatic
    fun log(msg: Any?) = d(TAG, msg)

    @JvmStatic
    fun debug(msg: Any?) = d(TAG, msg)

    @JvmStatic
    fun warn(msg: Any?) {
        if (enabled) Log.w(TAG, msg.toString())
    }

    @JvmStatic
    fun error(error: Throwable?) {
        // A null error logs "error" with no stack trace.
        if (enabled) Log.e(TAG, error?.message ?: "error", error)
    }

    @JvmStatic
    fun println(msg: Any?) = i(TAG, msg)

    /** Logs JSON text indented; text that is not JSON is logged as it is. */
    @JvmStatic
    fun printJson(json: String?) {
        // Null is logged as "null". The trim keeps leading whitespace from hiding the JSON.
        val text = json?.trim() ?: return i(TAG, "null")
        val pretty = try {
            when {
                // Indents by 2 spaces.
                text.startsWith("{") -> JSONObject(text).toString(2)
                text.startsWith("[") -> JSONArray(text).toString(2)
                else -> text
            }
        } catch (e: Exception) {
            // Malformed JSON is logged as it came.
            text
        }
        i(TAG, pretty)
    }

    /** The last path segment of a url, without its query: ".../a/b.mp4?x=1" -> "b.mp4". */
    @JvmStatic
    fun getFileName(url: String?): String {
        if (url == null) return ""
        // "?" is cut before "#": "a/b.mp4?x=1#t" gives "b.mp4". A url ending in "/" gives "".
        return url.substringBefore('?').substringBefore('#').substringAfterLast('/')
    }
}

package app.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Starts screens: `ActivityNavigator(context, Target::class.java).addParams(k, v).navigation()`,
 * optionally with a result callback. Results come back through [onActivityResult], which the
 * hosting activity calls from its own onActivityResult.
 */
object ActivityRouter {

    /**
     * Request codes run from 0x5100 to 0xFFFF (20736 to 65535) and then wrap. That gives 44800
     * codes before one repeats.
     */
    private const val FIRST_REQUEST_CODE = 0x5100
    private var nextRequestCode = FIRST_REQUEST_CODE
    /**
     * Callbacks by request code, each paired with the activity that will receive the result.
     */
    private val listeners = HashMap<Int, Pair<Activity, (Int, Intent?) -> Any?>>()

    /**
     * Registers a result callback for [activity] and returns the request code to start the
     * target activity with; the callback receives (resultCode, data).
     */
    @JvmStatic
    fun insertListener(activity: Activity, listener: (Int, Intent?) -> Any?): Int = synchronized(listeners) {
        // Entries of destroyed activities are dropped here, so a result that never arrives does
        // not keep its activity referenced.
        listeners.entries.removeAll { it.value.first.isDestroyed }
        val code = nextRequestCode
        // After 0xFFFF the next code is 0x5100 again. An entry still waiting under that code is
        // then replaced.
        nextRequestCode = if (nextRequestCode >= 0xFFFF) FIRST_REQUEST_CODE else nextRequestCode + 1
        listeners[code] = Pair(activity, listener)
        code
    }

    /** Hands a result to the callback registered for [requestCode]; false when none was. */
    @JvmStatic
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // The entry is removed under the lock but called outside it, so each result reaches its
        // callback at most once and the callback runs without holding the lock.
        val entry = synchronized(listeners) { listeners.remove(requestCode) } ?: return false
        entry.second(resultCode, data)
        return true
    }

    /**
     * Puts a value into [extras] under the Bundle type that matches it. A one-element array (the
     * form callers use for a single value) is stored as that element.
     */
    @JvmStatic
    fun putExtra(extras: Bundle, key: String, value: Any?) {
        // Nested one-element arrays are unwrapped too. For example, arrayOf(5) is stored through
        // putInt.
        if (value is Array<*> && value.size == 1) return putExtra(extras, key, value[0])
        // Order matters: String comes before CharSequence, Bundle before Parcelable, and the
        // arrays before Serializable, since the later types also match the earlier values.
        when (value) {
            // A null value is still stored under the key, as a String entry.
            null -> extras.putString(key, null)
            is String -> extras.putString(key, value)
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is Double -> extras.putDouble(key, value)
            is Float -> extras.putFloat(key, value)
            is Short -> extras.putShort(key, value)
            is Byte -> extras.putByte(key, value)
            is Char -> extras.putChar(key, value)
            is CharSequence -> extras.putCharSequence(key, value)
            is Bundle -> extras.putBundle(key, value)
            is Parcelable -> extras.putParcelable(key, value)
            is Array<*> -> when {
                // isArrayOf checks the array's element class, so an Array<Any> that holds only
                // Strings still falls through to putSerializable.
                value.isArrayOf<String>() -> extras.putStringArray(key, value as Array<String>)
                value.isArrayOf<Parcelable>() -> extras.putParcelableArray(key, value as Array<Parcelable>)
                else -> extras.putSerializable(key, value)
            }
            is IntArray -> extras.putIntArray(key, value)
            is LongArray -> extras.putLongArray(key, value)
            is Serializable -> extras.putSerializable(key, value)
            else -> extras.putString(key, value.toString())
        }
    }

    open class ActivityNavigator(val context: Context?, val target: Class<*>) {
        val extras = Bundle()

        fun addParams(key: String, value: Any?): ActivityNavigator {
            putExtra(extras, key, value)
            return this
        }

        fun buildIntent(): Intent {
            val intent = Intent(context, target).putExtras(extras)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        fun navigation() {
            // A null context starts nothing.
            context?.startActivity(buildIntent())
        }

        /**
         * Starts the target for a result; [callback] gets (resultCode, data). Without an
         * activity to start from it is a plain start.
         */
        fun navigation(callback: (Int, Intent?) -> Any?) {
            // Results need an Activity. Any other context, or null, falls back to a start without
            // a callback.
            val activity = context as? Activity ?: return navigation()
            activity.startActivityForResult(buildIntent(), insertListener(activity, callback))
        }
    }

    /** Same builder under the name some callers use. */
    class Builder(context: Context?, target: Class<*>) : ActivityNavigator(context, target)
}

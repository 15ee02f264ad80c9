package app.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

/**
 * Opens screens and services by path name. The application fills the route table at start-up
 * with [register] (path -> Activity class) and [registerObj] (path -> service object factory).
 */
object NavigatorFactory {

    /**
     * These are plain HashMaps without locking, so registration has to finish before any
     * navigation reads them.
     */
    private val activities = HashMap<String, Class<out Activity>>()
    private val objects = HashMap<String, () -> Any>()

    @JvmStatic
    fun register(path: String, target: Class<out Activity>) {
        // A later register call for the same path replaces the earlier target.
        activities[path] = target
    }

    @JvmStatic
    fun registerObj(path: String, factory: () -> Any) {
        objects[path] = factory
    }

    @JvmStatic
    fun getActivityClass(path: String?): Class<out Activity>? = activities[path]

    class Builder(val path: String?) {
        val extras = Bundle()

        fun addParams(key: String, value: Any?): Builder {
            ActivityRouter.putExtra(extras, key, value)
            return this
        }

        /** Starts the Activity registered for the path; an unknown path is logged and ignored. */
        fun navigation(context: Context?) {
            // A null path never matches, since register only takes non-null paths.
            val target = activities[path]
            if (context == null || target == null) {
                Log.w("NavigatorFactory", "no route for path $path")
                return
            }
            val intent = Intent(context, target).putExtras(extras)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** A new instance of the service registered for the path; throws for an unknown path. */
        @Suppress("UNCHECKED_CAST")
        fun <T> navigationObj(): T {
            val factory = objects[path] ?: throw IllegalArgumentException("no service for path $path")
            // The cast is unchecked, so a wrong T fails where the caller uses the result. The
            // factory runs on every call.
            return factory() as T
        }
    }
}

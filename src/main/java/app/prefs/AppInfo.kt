package app.prefs

import android.annotation.SuppressLint
import android.content.Context

/**
 * The application context for helpers that have no context of their own (AppPrefs, Toaster).
 * The application calls [init] in onCreate; before that the current application is looked up.
 */
@SuppressLint("StaticFieldLeak")
object AppInfo {
    private var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        // Keeps the application context rather than an Activity. Falls back to the given context
        // when that is null.
        this.context = context.applicationContext ?: context
    }

    val applicationContext: Context
        get() = context ?: currentApplication()?.also { context = it }
            ?: throw IllegalStateException("AppInfo.init(context) has not been called")

    /** Base name of the app's own files (the shared preferences file): the package name. */
    val appBaseName: String
        get() = applicationContext.packageName

    @SuppressLint("PrivateApi")
    private fun currentApplication(): Context? = try {
        // Reflection on the hidden ActivityThread. Any failure gives null.
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    } catch (e: Exception) {
        null
    }
}

package common.image.cache

import app.prefs.AppInfo
import com.bumptech.glide.Glide

/** The app's decoded-bitmap cache is Glide's memory cache; [recycle] frees it. */
object BitmapCache {

    /** Call on the main thread, e.g. when the main screen is destroyed. */
    @JvmStatic
    fun recycle() {
        // Clears only the memory cache; the disk cache is left as is.
        Glide.get(AppInfo.applicationContext).clearMemory()
    }
}

package app.image.request

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.juzhe.www.R
import common.task.callback.AsyncCallback
import org.alnotia.async.ActionExecutor
import java.io.File

/**
 * Glide front for the app: plain, rounded and circular images with the default picture as
 * placeholder and error image, bitmap loads with a listener, and cache size / clearing.
 * [model] is anything Glide loads: a url, a file, a drawable id...
 */
object ImageLoader2 {

    /** Drawable shown while loading and when a load fails. */
    @JvmStatic
    val defaultError: Int
        get() = R.mipmap.ic_def

    /**
     * Glide.with throws for a destroyed activity, so finishing or destroyed activities are
     * skipped. Any other context counts as usable when it is non-null.
     */
    private fun usable(context: Context?): Boolean {
        val activity = context as? android.app.Activity ?: return context != null
        return !activity.isFinishing && !activity.isDestroyed
    }

    private fun options(): RequestOptions =
        RequestOptions().placeholder(defaultError).error(defaultError)

    @JvmStatic
    fun loadImage(context: Context?, model: Any?, viewTarget: ImageView?) {
        if (viewTarget == null || !usable(context)) return
        // usable returned true, so context is non-null here.
        Glide.with(context!!).load(model).apply(options()).into(viewTarget)
    }

    /** With [defaultRes] as placeholder and error image instead of the app default. */
    @JvmStatic
    fun loadImage(context: Context?, model: Any?, viewTarget: ImageView?, defaultRes: Int) {
        if (viewTarget == null || !usable(context)) return
        Glide.with(context!!).load(model).apply(RequestOptions().placeholder(defaultRes).error(defaultRes)).into(viewTarget)
    }

    /** Loads [model] as a bitmap and hands it (or the failure) to [listener]. */
    @JvmStatic
    fun loadImage(context: Context?, model: Any?, listener: RequestListener<Bitmap>) {
        if (!usable(context)) return
        // submit() loads at the original size without a view. The result reaches only listener,
        // because the returned future is dropped.
        Glide.with(context!!).asBitmap().load(model).listener(listener).submit()
    }

    @JvmStatic
    fun loadRoundImage(context: Context?, model: Any?, radius: Int, viewTarget: ImageView?) {
        if (viewTarget == null || !usable(context)) return
        // CenterCrop runs first, so corners are cut from the cropped image. RoundedCorners
        // requires a positive radius, so 0 or less becomes 1.
        Glide.with(context!!).load(model)
            .apply(options().transform(CenterCrop(), RoundedCorners(if (radius > 0) radius else 1)))
            .into(viewTarget)
    }

    /** Rounded with the default radius of 5dp. */
    @JvmStatic
    fun loadRoundImage(context: Context?, model: Any?, viewTarget: ImageView?) {
        // Density is read before the other overload's checks, so null is caught here. At density 3
        // the default radius is 15 px.
        if (context == null) return
        loadRoundImage(context, model, (5 * context.resources.displayMetrics.density).toInt(), viewTarget)
    }

    @JvmStatic
    fun loadCircleImage(context: Context?, model: Any?, viewTarget: ImageView?) {
        if (viewTarget == null || !usable(context)) return
        Glide.with(context!!).load(model).apply(options().transform(CircleCrop())).into(viewTarget)
    }

    /** Must run off the main thread. */
    @JvmStatic
    fun clearDiskCache(context: Context) {
        // Glide throws when the disk cache is cleared on the main thread.
        Glide.get(context).clearDiskCache()
    }

    /**
     * Clears the memory cache now and the disk cache in the background; [callback] gets true
     * when done, false on failure.
     */
    @JvmStatic
    fun cleanAllCache(context: Context, callback: (Boolean) -> Any?) {
        // Glide requires clearMemory on the main thread, so cleanAllCache must be called there.
        Glide.get(context).clearMemory()
        // The application context is used so the background task does not hold on to an activity.
        val appContext = context.applicationContext
        ActionExecutor.action(object : AsyncCallback<Boolean> {
            override fun onASync(): Boolean {
                clearDiskCache(appContext)
                return true
            }

            override fun onAccept(result: Boolean) {
                callback(result)
            }

            override fun onError(e: Exception) {
                // Any exception while clearing is reported to callback as false.
                callback(false)
            }
        })
    }

    /** Total size in bytes of the files under [file] (the file's own size for a plain file). */
    @JvmStatic
    fun getFolderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0L
        if (!file.isDirectory) return file.length()
        // listFiles returns null for an unreadable folder, which counts as 0 bytes.
        return file.listFiles()?.sumOf { getFolderSize(it) } ?: 0L
    }
}

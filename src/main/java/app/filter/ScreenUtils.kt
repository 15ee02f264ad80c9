package app.filter

import android.content.Context

/** Screen and status-bar sizes read from the display metrics and the system dimensions. */
object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** Screen width in dp. */
    @JvmStatic
    fun getWidthInDp(context: Context): Float {
        val metrics = context.resources.displayMetrics
        // Example: 1080 px at density 3 is 360 dp.
        return metrics.widthPixels / metrics.density
    }

    /**
     * Adding 0.5 rounds to the nearest pixel instead of truncating: 10 dp at density 2.75 is 27.5,
     * which becomes 28.
     */
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Height of the system status bar in px, 0 when the system does not declare one. */
    @JvmStatic
    fun getStatusHeight(context: Context): Int {
        val resources = context.resources
        // getIdentifier returns 0 when the platform has no resource by this name.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}

package app.filter

import android.content.Context
import android.util.TypedValue
import android.view.View

/** Lets a title bar drawn under a transparent status bar keep its content below the status bar. */
object ToolbarHelper {

    /**
     * Adds the status bar height to the view's top padding, and to its height when that is fixed.
     */
    @JvmStatic
    fun setupFitsSystemWindowsFromToolbar(context: Context, view: View?) {
        if (view == null) return
        val statusHeight = ScreenUtils.getStatusHeight(context)
        // Each call adds the status bar height again, so call it once per view.
        view.setPadding(view.paddingLeft, view.paddingTop + statusHeight, view.paddingRight, view.paddingBottom)
        val params = view.layoutParams
        // MATCH_PARENT and WRAP_CONTENT are negative, so only a fixed height grows. A wrap-content
        // view grows through the padding.
        if (params != null && params.height > 0) {
            params.height += statusHeight
            view.layoutParams = params
        }
    }

    /** Resolves a dimension attribute of the context's theme (e.g. android.R.attr.actionBarSize) to px. */
    @JvmStatic
    fun getSystemAttrValue(context: Context, attr: Int): Int {
        val value = TypedValue()
        // Returns 0 when the theme lacks attr. The value is read as a dimension.
        if (!context.theme.resolveAttribute(attr, value, true)) return 0
        return TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
    }
}

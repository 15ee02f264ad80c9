package org.alnotia.core.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * SwipeRefreshLayout that can sit under a collapsing AppBarLayout: once set up with
 * [setupAppBarLayout], pulling to refresh is only possible while the bar is fully expanded.
 */
open class CompatSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    // Both start false on purpose: SwipeRefreshLayout's constructor already calls setEnabled.
    /** Refresh switched off by the screen; the app bar can only take it away on top of that. */
    private var disabledByScreen = false
    private var appBarCollapsed = false

    /**
     * Keeps the screen's wish apart from the app bar's. setEnabled(true) while the bar is
     * collapsed stays disabled until the bar is fully expanded.
     */
    override fun setEnabled(enabled: Boolean) {
        disabledByScreen = !enabled
        super.setEnabled(enabled && !appBarCollapsed)
    }

    /** Allows the pull only while [appBarLayout] is fully expanded. */
    fun setupAppBarLayout(appBarLayout: AppBarLayout?) {
        appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            appBarCollapsed = verticalOffset < 0
            // super is called directly, so the screen's setting in disabledByScreen is left as it
            // is.
            super.setEnabled(!disabledByScreen && !appBarCollapsed)
        })
    }
}

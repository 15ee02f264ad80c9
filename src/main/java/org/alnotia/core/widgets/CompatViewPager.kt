package org.alnotia.core.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * ViewPager for banners: reports taps on a page to an [OnItemClickListener], lets the page-change
 * animation length be set ([scrollDuration]) and offers page transformers.
 */
class CompatViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    interface OnItemClickListener {
        fun onItemClick(adapter: PagerAdapter, position: Int, itemView: View)
    }

    var onItemClickListener: OnItemClickListener? = null

    /** Length in ms of a page change started by setCurrentItem. */
    var scrollDuration: Int = 600

    init {
        // ViewPager keeps its Scroller private; swap in one whose duration follows scrollDuration.
        try {
            // Private ViewPager field. If it is missing or inaccessible, the exception is caught
            // and the default duration stays.
            val field = ViewPager::class.java.getDeclaredField("mScroller")
            field.isAccessible = true
            field.set(this, object : Scroller(context, DecelerateInterpolator()) {
                override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
                    // The duration ViewPager computes is ignored. Each scroll lasts scrollDuration
                    // ms as read at that moment, so a change applies from the next page change.
                    super.startScroll(startX, startY, dx, dy, scrollDuration)
                }
            })
        } catch (e: Exception) {
            // Keeps the default scroller.
        }
    }

    /** Called by the page views' click handler. */
    fun performItemClick(position: Int, itemView: View) {
        // Nothing happens while no adapter is set.
        val adapter = adapter ?: return
        onItemClickListener?.onItemClick(adapter, position, itemView)
    }

    class TransformerFactory {

        /** Side pages shrink and fade with their distance from the centre (Flyme style). */
        inner class FlymePageTransformer(private val viewPager: ViewPager) : ViewPager.PageTransformer {
            /**
             * Both start at 1, which leaves pages unchanged until scale() is called.
             */
            private var minAlpha = 1f
            private var minScale = 1f

            /** Side pages end at [minAlpha] opacity and [minScale] size. */
            fun scale(minAlpha: Float, minScale: Float): FlymePageTransformer {
                this.minAlpha = minAlpha
                this.minScale = minScale
                return this
            }

            override fun transformPage(page: View, position: Float) {
                // position is measured from the padded start, so correct it for the page padding.
                val width = viewPager.measuredWidth - viewPager.paddingLeft - viewPager.paddingRight
                val offset = if (width > 0) viewPager.paddingLeft.toFloat() / width else 0f
                // Capped at 1, so pages further than one away keep the minimum. With minScale 0.8,
                // distance 0.5 gives scale 0.9.
                val distance = abs(position - offset).coerceAtMost(1f)
                val scale = 1f - (1f - minScale) * distance
                page.scaleX = scale
                page.scaleY = scale
                page.alpha = 1f - (1f - minAlpha) * distance
            }
        }

        companion object {
            /**
             * One shared factory for all transformers.
             */
            private val instance = TransformerFactory()

            fun getInstance(): TransformerFactory = instance
        }
    }
}

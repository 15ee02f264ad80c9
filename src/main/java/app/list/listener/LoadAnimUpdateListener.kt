package app.list.listener

import android.animation.ValueAnimator
import android.view.View
import app.core.ViewIds
import org.alnotia.core.widgets.RecyclerViewX

/**
 * Pulses the load-more footer: the animator's 0..255 value becomes the alpha of its anim view.
 */
class LoadAnimUpdateListener(val view: RecyclerViewX) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values, or this cast throws.
        val value = animation.animatedValue as Float
        // A missing anim view is skipped. 255 gives alpha 1, 127.5 gives 0.5.
        view.findViewById<View>(ViewIds.animView)?.alpha = value / 255f
    }
}

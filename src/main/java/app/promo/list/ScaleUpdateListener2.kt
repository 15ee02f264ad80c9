/*
 * Copies every Float the animator yields into the target's scaleX and scaleY together, keeping its
 * proportions while it scales.
 */
package app.promo.list

import android.animation.ValueAnimator
import android.view.View

class ScaleUpdateListener2(private val target: View) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val current: Float = animator.animatedValue as Float
        target.scaleX = current
        target.scaleY = current
    }
}

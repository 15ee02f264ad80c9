/*
 * Scales a view equally on both axes on each animation frame; the animator must produce Float
 * values or the cast throws.
 */
package app.jhs.listeners

import android.animation.ValueAnimator
import android.view.View

/**
 * 缩放动画监听
 */
class JhsScaleListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // A value of 0.5 draws the view at half size on each axis.
        val animatedValue = animation.animatedValue as Float
        view.scaleX = animatedValue
        view.scaleY = animatedValue
    }
}

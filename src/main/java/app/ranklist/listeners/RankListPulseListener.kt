/*
 * Scales a view equally on both axes on each animation frame; the animator must produce Float
 * values or the cast throws.
 */
package app.ranklist.listeners

import android.animation.ValueAnimator
import android.view.View

/**
 * 排行榜缩放动画监听器
 */
class RankListPulseListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // A value of 1.2 draws the view 20% larger on each axis.
        val sc = animation.animatedValue as Float
        view.scaleX = sc
        view.scaleY = sc
    }
}

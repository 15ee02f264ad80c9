/*
 * Scales a view equally on both axes on each animation frame; the animator must produce Float
 * values or the cast throws.
 */
package app.ranklist.listeners

import android.animation.ValueAnimator
import android.view.View

/**
 * 排行榜列表缩放动画监听器
 */
class RankListScaleListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // A value of 0.5 draws the view at half size on each axis.
        val scale = animation.animatedValue as Float
        view.scaleX = scale
        view.scaleY = scale
    }
}

/*
 * Animation callback that, when an animation ends, parks the player's tip text view just above the
 * top of its parent. The start and repeat callbacks only check their argument.
 */
package app.home.widgets;

import android.view.animation.Animation;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.widget.VideoPlayRecyclerView;

/**
 * <p>内容区域滑动动画-监听器</p>
 */
public final class TextSlideAnimListener implements Animation.AnimationListener {
    public final VideoPlayRecyclerView videoRecyclerView;

    public TextSlideAnimListener(VideoPlayRecyclerView videoRecyclerView) {
        this.videoRecyclerView = videoRecyclerView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
        TextView tipTextView = this.videoRecyclerView.tipTextView;
        // A null tip view is not skipped: it throws a NullPointerException when the animation
        // ends.
        if (tipTextView != null) {
            // Y is measured from the parent's top. With tipOffsetY 20 and a 60 px tall tip, Y
            // becomes -80, so the tip's bottom edge sits 20 px above the parent.
            tipTextView.setY(-VideoPlayRecyclerView.tipOffsetY - (float) tipTextView.getHeight());
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
    }
}

/*
 * Animation callback that, when an animation ends, moves the wrapped player's RecyclerView back to
 * a Y of zero. The start and repeat callbacks only check their argument.
 */
package app.home.widgets;

import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.widget.VideoPlayRecyclerView;

/**
 * <p>RecyclerView滑动复原动画-监听器</p>
 */
public final class RecyclerResetAnimListener implements Animation.AnimationListener {
    public final VideoPlayRecyclerView videoRecyclerView;

    public RecyclerResetAnimListener(VideoPlayRecyclerView videoRecyclerView) {
        this.videoRecyclerView = videoRecyclerView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The Kotlin check throws if the animation argument is null; nothing else happens at
        // start.
        Intrinsics.checkParameterIsNotNull(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
        // setY moves the view itself, not just its drawn image, so the list's top is placed at the
        // parent's top once the animation is done.
        this.videoRecyclerView.getRecyclerView().setY(0.0F);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
    }
}

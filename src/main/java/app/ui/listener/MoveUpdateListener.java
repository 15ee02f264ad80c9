/*
 * Drives the loading progress bar of H5PayGameActivity from a ValueAnimator: each frame stores the
 * animated integer in the activity, sets the bar to it, and posts an EnterGameTask to the bar, so
 * an enter attempt is queued on every update, not only at the end.
 */
package app.ui.listener;

import android.animation.ValueAnimator;

import com.cmcm.cmgame.activity.H5PayGameActivity;

public class MoveUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final H5PayGameActivity activity;

    public MoveUpdateListener(H5PayGameActivity h5PayGameActivity) {
        this.activity = h5PayGameActivity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an integer animator such as ValueAnimator.ofInt; a float animator would
        // throw ClassCastException.
        H5PayGameActivity.setProgressValue(this.activity,
                ((Integer) animation.getAnimatedValue()).intValue());
        H5PayGameActivity.getLoadingProgress(this.activity)
                .setProgress(
                        H5PayGameActivity.getProgressValue(this.activity));
        H5PayGameActivity.getLoadingProgress(this.activity)
                .post(new EnterGameTask(this));
    }
}

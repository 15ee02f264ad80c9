/*
 * On each animation frame, stores the animated value in the activity, shows it on the progress
 * bar, and posts H5ProgressPostTask to the bar so that tryToEnterGame runs after the frame.
 */
package app.ui.listener;

import android.animation.ValueAnimator;

import com.cmcm.cmgame.activity.H5GameActivity;

public class H5ProgressAnimListener implements ValueAnimator.AnimatorUpdateListener {

    public final H5GameActivity activity;

    public H5ProgressAnimListener(H5GameActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator that produces Integer values; any other type throws
        // ClassCastException.
        H5GameActivity.setProgressValue(activity,(int) animation.getAnimatedValue());
        H5GameActivity.getProgressBar(activity).setProgress(H5GameActivity.getProgressValue(activity));
        H5GameActivity.getProgressBar(activity).post(new H5ProgressPostTask(this));
    }
}

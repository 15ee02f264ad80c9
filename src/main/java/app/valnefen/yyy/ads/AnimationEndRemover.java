/*
 * When an animation ends, removes the last item of the activity's adapter. It does this only while
 * the activity is still running, so a callback after the screen closes does nothing.
 */
package app.valnefen.yyy.ads;

import android.view.animation.Animation;

import com.jr.android.ui.valnefen.yyy.YYYActivity;

import app.quavavo.util.StringUtils;

public final class AnimationEndRemover implements Animation.AnimationListener {
    public final YYYActivity.Adapter adapter;

    public AnimationEndRemover(YYYActivity.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (StringUtils.INSTANCE.checkActivityIsRunning(adapter.this$0)) {
            // The index is read from the adapter's data at the moment the animation ends, not when
            // it started.
            adapter.remove(adapter.this$0.getAdapter().getData().size() - 1);
        }
    }

}

/*
 * Animation listener that hides the dmTop banner once its animation ends. It ignores the start and
 * repeat events.
 */
package app.valnefen.yyy.ads;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import app.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.valnefen.yyy.YYYActivity;

public final class HideTopAnimationListener implements Animation.AnimationListener {
    public final YYYActivity activity;
    @Override
    public void onAnimationStart(Animation animation) { }

    @Override
    public void onAnimationRepeat(Animation animation) { }

    @Override
    public void onAnimationEnd(Animation animation) {
        LinearLayout dmTop = (LinearLayout)this.activity.findViewById(ResourceIds.dmTop);
        Intrinsics.checkExpressionValueIsNotNull(dmTop, "dmTop");
        // INVISIBLE keeps the banner's space in the layout, so the views around it do not shift
        // when it disappears.
        dmTop.setVisibility(View.INVISIBLE);
    }

    public HideTopAnimationListener(YYYActivity yyyActivity) {
        this.activity = yyyActivity;
    }
}

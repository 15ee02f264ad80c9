/*
 * Shows or hides the today results container on each tap. The tapped view's tag holds the current
 * state: true means expanded. Each tap flips the tag, rotates changeIv and sets the container's
 * visibility.
 */
package app.valnefen.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jr.android.ui.valnefen.ValneFenActivity;

import kotlin.jvm.internal.Intrinsics;

import app.ResourceIds;

// 展开/收起
public final class ToggleResultClickListener implements View.OnClickListener {
    public final ValneFenActivity activity;

    public ToggleResultClickListener(ValneFenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        LinearLayout todayJfResultContainer = activity.findViewById(ResourceIds.todayJfResultContainer);
        Intrinsics.checkExpressionValueIsNotNull(todayJfResultContainer, "todayJfResultContainer");

        // The tag must be set before the first tap, because a null tag throws here; any text other
        // than "true", in any case, counts as collapsed.
        boolean flag = Boolean.parseBoolean(it.getTag().toString());
        int visibility = 0;

        if (flag) {
            // 收起
            it.setTag(Boolean.valueOf(false));
            ImageView changeIv = activity.findViewById(ResourceIds.changeIv);
            Intrinsics.checkExpressionValueIsNotNull(changeIv, "changeIv");
            changeIv.setRotation(180);
            // 8 is View.GONE; the default of 0 is View.VISIBLE, so the expand branch shows the
            // container.
            visibility = 8;
        } else {
            it.setTag(Boolean.valueOf(true));
            ImageView changeIv = activity.findViewById(ResourceIds.changeIv);
            Intrinsics.checkExpressionValueIsNotNull(changeIv, "changeIv");
            changeIv.setRotation(0);
        }

        todayJfResultContainer.setVisibility(visibility);
    }
}

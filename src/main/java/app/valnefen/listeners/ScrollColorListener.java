/*
 * Changes the title bar background as the page scrolls: it uses a fixed opaque color once scrolled
 * past 100 pixels and the transparent color 0 otherwise.
 */
package app.valnefen.listeners;

import android.graphics.Color;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.jr.android.ui.valnefen.ValneFenActivity;

import app.ResourceIds;

/**
 * 监听滚动事件
 *
 * */

public final class ScrollColorListener implements NestedScrollView.OnScrollChangeListener {
    public final ValneFenActivity activity;

    public ScrollColorListener(ValneFenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(
            final NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY
    ) {
        ConstraintLayout titleContainer = activity.findViewById(ResourceIds.titleContainer);
        // Only scrollY is compared, e.g. 150 gives the fixed color, while 100 or less gives 0. The
        // container is looked up on every scroll event.
        titleContainer.setBackgroundColor(scrollY > 100 ? Color.parseColor("#FD4B4B") : 0);
    }
}

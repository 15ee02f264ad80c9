/*
 * Changes the back button's look as the VIP page scrolls vertically. Past 100 pixels of scroll,
 * backTv gets a solid dark background; otherwise it gets a transparent one. Its text is set to
 * white in both cases, and only scrollY is checked.
 */
package app.vip.invite;

import android.graphics.Color;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.ResourceIds;

import com.jr.android.ui.vip.VIPFragment;

public final class VipScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final VIPFragment fragment;

    public VipScrollListener(VIPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        TextView backTv = (TextView) fragment.getView().findViewById(ResourceIds.backTv);
        int backgroundColor;
        // Example: scrollY 101 picks the dark color, while exactly 100 still gives a transparent
        // background.
        if (scrollY > 100) {
            ((TextView) fragment.getView().findViewById(ResourceIds.backTv)).setTextColor(Color.WHITE);
            backgroundColor = Color.parseColor("#202229");
        } else {
            ((TextView) fragment.getView().findViewById(ResourceIds.backTv)).setTextColor(Color.WHITE);
            backgroundColor = Color.TRANSPARENT;
        }
        backTv.setBackgroundColor(backgroundColor);
    }
}
